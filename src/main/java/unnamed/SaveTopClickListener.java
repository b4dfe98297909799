package unnamed;

import wellaza.AcountActivity;

/**
 * Save button in the header: saves the profile, as the one next to the name does.
 */
public class SaveTopClickListener extends SaveNameClickListener {

	/**
	 * Shares the name button's behaviour, so both buttons save alike.
	 */
	public SaveTopClickListener(AcountActivity activity) {
		super(activity);
	}
}
