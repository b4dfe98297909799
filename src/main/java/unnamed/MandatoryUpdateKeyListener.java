package unnamed;

import wellaza.SettingActivity;

/**
 * The back key puts the update off, as DismissKeyListener does.
 */
public class MandatoryUpdateKeyListener extends DismissKeyListener {

	/**
	 * All behaviour comes from DismissKeyListener; this type only names the role.
	 */
	public MandatoryUpdateKeyListener(SettingActivity activity) {
		super(activity);
	}
}
