/*
 * When clicked, asks FriendInfoActivity to show its action sheet. It keeps no state beyond the
 * activity reference.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;

public class FriendInfoActionAltClickListener implements View.OnClickListener {
	public FriendInfoActionAltClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FriendInfoActivity.doShowActionSheet(activity);
	}
	final FriendInfoActivity activity;
}
