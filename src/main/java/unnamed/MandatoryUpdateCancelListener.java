package unnamed;

import wellaza.SettingActivity;

/**
 * Puts the update off: closes the dialog, as DismissClickListener4 does.
 */
public class MandatoryUpdateCancelListener extends DismissClickListener4 {

	/**
	 * All behaviour comes from DismissClickListener4; this type only names the role.
	 */
	public MandatoryUpdateCancelListener(SettingActivity activity) {
		super(activity);
	}
}
