package unnamed;

import wellaza.MyCenterActivity;

/**
 * Edits the account, as the account entry does.
 */
public class EditClickListener extends MyCenterAccountClickListener {

	/**
	 * All behaviour comes from MyCenterAccountClickListener.
	 */
	public EditClickListener(MyCenterActivity activity) {
		super(activity);
	}
}
