/*
 * Calls FriendInfoActivity.doShowReportDialog for its activity on any click; the clicked view
 * itself is not used.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;

public class ToggleFirstDialogClickListener implements View.OnClickListener {

	final FriendInfoActivity activity;

	public ToggleFirstDialogClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FriendInfoActivity.doShowReportDialog(activity);
	}
}
