package unnamed;

import wellaza.MyCenterActivity;

/**
 * Opens the page of the author of the second review shown.
 */
public class ValuationAvatar2ClickListener extends ValuationAvatarClickListener {

	public ValuationAvatar2ClickListener(MyCenterActivity activity) {
		// Index 1 is the second review in the list.
		super(activity, 1);
	}
}
