/*
 * Handles the friend list response, where msg.obj must be a ComFriendListResp: success value 1
 * passes it to the activity to update the friends, any other value shows the response's error text
 * as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.ComFriendListActivity;
import wellaza.bean.ComFriendListResp;
import wellaza.util.MentionUtil;

public class ComFriendListHandler extends Handler {
	final ComFriendListActivity activity;
	
	public ComFriendListHandler(ComFriendListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		ComFriendListResp resp = (ComFriendListResp) msg.obj;
		if(resp.success == 1) {
			ComFriendListActivity.accessUpdateFriends(activity, resp);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
