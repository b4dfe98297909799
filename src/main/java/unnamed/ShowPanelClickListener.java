/*
 * Shows the third guide layout and hides the second. HideGuideClickListener hides the third again
 * together with the first.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;

public class ShowPanelClickListener implements View.OnClickListener {
	final FriendInfoActivity activity;
	public ShowPanelClickListener(FriendInfoActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		FriendInfoActivity.getGuideLayout3(activity).setVisibility(View.VISIBLE);
		FriendInfoActivity.getGuideLayout2(activity).setVisibility(View.GONE);
	}

}
