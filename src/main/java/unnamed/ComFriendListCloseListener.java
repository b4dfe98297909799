/*
 * Closes the common friend list screen by finishing the activity it was given, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import wellaza.ComFriendListActivity;

public class ComFriendListCloseListener implements View.OnClickListener {
	final ComFriendListActivity activity;
	
	public ComFriendListCloseListener(ComFriendListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
