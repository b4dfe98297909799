package unnamed;

import wellaza.MyCenterActivity;

/**
 * Opens the store, where my orders are kept, as MyCenterStoreClickListener does.
 */
public class MyCenterOrderClickListener extends MyCenterStoreClickListener {

	/**
	 * Inherits the click as is; no field or override is added.
	 */
	public MyCenterOrderClickListener(MyCenterActivity activity) {
		super(activity);
	}
}
