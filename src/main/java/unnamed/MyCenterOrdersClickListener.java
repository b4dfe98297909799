package unnamed;

import wellaza.MyCenterActivity;

/**
 * Opens the store, where all orders are kept, as MyCenterStoreClickListener does.
 */
public class MyCenterOrdersClickListener extends MyCenterStoreClickListener {

	/**
	 * Inherits the click as is; no field or override is added.
	 */
	public MyCenterOrdersClickListener(MyCenterActivity activity) {
		super(activity);
	}
}
