/*
 * Handler that receives a friend list response in msg.obj. When success is 1 it fills and shows
 * the list and hides the empty layout. Any other success value hides the list and shows the empty
 * layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.ActUserListActivity;
import wellaza.bean.ComFriendListResp;

public class FriendListResultHandler extends Handler {
	private final ActUserListActivity activity;

	public FriendListResultHandler(ActUserListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a ComFriendListResp, or this cast throws ClassCastException.
		ComFriendListResp response = (ComFriendListResp) msg.obj;
		if (response.success == 1) {
			ActUserListActivity.showFriendListFor(activity, response);
			ActUserListActivity.getListView(activity).setVisibility(View.VISIBLE);
			ActUserListActivity.getEmptyLayout(activity).setVisibility(View.GONE);
		} else {
			ActUserListActivity.getListView(activity).setVisibility(View.GONE);
			ActUserListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}

}
