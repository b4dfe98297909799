/*
 * Shows the friend screen's action sheet on click by delegating to
 * FriendInfoActivity.doShowActionSheet with the stored activity.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;

public class FriendInfoActionClickListener implements View.OnClickListener {
	public FriendInfoActionClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FriendInfoActivity.doShowActionSheet(activity);
	}

	final FriendInfoActivity activity;
}
