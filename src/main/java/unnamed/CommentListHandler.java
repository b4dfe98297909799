/*
 * Handles the comment list response, where msg.obj must be a CommentFriendListResp: success value
 * 1 passes it to the activity to show, any other value shows its error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.CommentListActivity;
import wellaza.bean.CommentFriendListResp;
import wellaza.util.MentionUtil;

public class CommentListHandler extends Handler {
	final CommentListActivity activity;
	
	public CommentListHandler(CommentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		CommentFriendListResp resp = (CommentFriendListResp) msg.obj;
		if(resp.success == 1) {
			CommentListActivity.showComments(activity, resp);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
