package unnamed;

import wellaza.MyCenterActivity;

/**
 * Opens the store, where orders not yet rated are kept, as MyCenterStoreClickListener does.
 */
public class MyCenterNotToEvaluateClickListener extends MyCenterStoreClickListener {

	/**
	 * Inherits the click as is; no field or override is added.
	 */
	public MyCenterNotToEvaluateClickListener(MyCenterActivity activity) {
		super(activity);
	}
}
