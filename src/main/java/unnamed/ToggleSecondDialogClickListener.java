/*
 * Calls FriendInfoActivity.doShowBlacklistDialog for its activity on any click; the blacklist post
 * itself is made by BlacklistClickListener.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;

public class ToggleSecondDialogClickListener implements View.OnClickListener {

	final FriendInfoActivity activity;

	public ToggleSecondDialogClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FriendInfoActivity.doShowBlacklistDialog(activity);

	}
}
