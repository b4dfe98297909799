/*
 * Shows the store guide overlay and hides the guide tip; HideGuideClickListener2 hides the overlay
 * again.
 */
package unnamed;

import android.view.View;

import wellaza.StoreActivity;

public class ShowGuideClickListener implements View.OnClickListener {

	final StoreActivity activity;

	public ShowGuideClickListener(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StoreActivity.getGuideOverlay(activity).setVisibility(View.VISIBLE);
		StoreActivity.getGuideTip(activity).setVisibility(View.GONE);
	}

}
