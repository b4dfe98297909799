package unnamed;

import wellaza.MyCenterActivity;

/**
 * Opens the store, where refunds are kept, as MyCenterStoreClickListener does.
 */
public class MyCenterRefundClickListener extends MyCenterStoreClickListener {

	/**
	 * Inherits the click as is; no field or override is added.
	 */
	public MyCenterRefundClickListener(MyCenterActivity activity) {
		super(activity);
	}
}
