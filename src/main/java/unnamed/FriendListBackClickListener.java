/*
 * Click handler that finishes the ActUserListActivity it was given, leaving the friend list screen
 * on any click.
 */
package unnamed;

import android.view.View;

import wellaza.ActUserListActivity;

public class FriendListBackClickListener implements View.OnClickListener {
	private final ActUserListActivity activity;

	public FriendListBackClickListener(ActUserListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
