package unnamed;

import wellaza.MyCenterActivity;

/**
 * Opens the store, where delivery addresses are kept, as MyCenterStoreClickListener does.
 */
public class MyCenterAddAddressClickListener extends MyCenterStoreClickListener {

	/**
	 * Inherits the click as is; no field or override is added.
	 */
	public MyCenterAddAddressClickListener(MyCenterActivity activity) {
		super(activity);
	}
}
