/*
 * Cancels the activity's actionDialog on any click. Because it calls cancel rather than dismiss,
 * any cancel listener on that dialog also runs.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;

public class CancelClickListener implements View.OnClickListener {
	final FriendInfoActivity activity;

	public CancelClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.actionDialog.cancel();
	}

}
