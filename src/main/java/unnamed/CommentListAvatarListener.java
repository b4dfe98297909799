/*
 * Opens a profile when a commenter's avatar is tapped in the comment list. If the stored "userId"
 * equals the commenter's user_id, the user's own center screen opens with FLAG_ACTIVITY_NEW_TASK.
 * Otherwise the friend info screen opens, with that user_id passed as the "userId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.bean.CommentFriendInfo;
import wellaza.util.SharedPreferenceUtil;

class CommentListAvatarListener implements View.OnClickListener {
	final CommentListAdapter adapter;
	final CommentFriendInfo commentInfo;
	
	CommentListAvatarListener(CommentListAdapter adapter, CommentFriendInfo commentInfo) {
		this.adapter = adapter;
		this.commentInfo = commentInfo;
	}
	
	@Override
	public void onClick(View v) {
		if(SharedPreferenceUtil.getInfoString(adapter.activity, "userId").
				equals(commentInfo.fuser.user_id)) {
			Intent myIntent = new Intent(adapter.activity, MyCenterActivity.class);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(myIntent);
		}else {
			Intent myIntent = new Intent(adapter.activity, FriendInfoActivity.class);
			myIntent.putExtra("userId", commentInfo.fuser.user_id);
			adapter.activity.startActivity(myIntent);
		}
	}

}
