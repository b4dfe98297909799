/*
 * A click handler with an empty body, so clicks on a view it is attached to do nothing.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;

public class NoopFriendInfoClickListener implements View.OnClickListener {
	public NoopFriendInfoClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

	final FriendInfoActivity activity;
}
