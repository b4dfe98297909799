package unnamed;

import wellaza.MyCenterActivity;

/**
 * Opens the store, where orders waiting for payment are kept, as MyCenterStoreClickListener does.
 */
public class MyCenterPendingClickListener extends MyCenterStoreClickListener {

	/**
	 * Inherits the click as is; no field or override is added.
	 */
	public MyCenterPendingClickListener(MyCenterActivity activity) {
		super(activity);
	}
}
