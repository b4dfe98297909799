/*
 * Opens CommentListActivity with the activity's targetUserId under the "userId" extra, so the list
 * screen receives the viewed user's id. No analytics event is sent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CommentListActivity;
import wellaza.FriendInfoActivity;

public class CommentListClickListener implements View.OnClickListener {
	final FriendInfoActivity activity;

	public CommentListClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent commentList = new Intent(activity,
				CommentListActivity.class);
		commentList.putExtra("userId", activity.targetUserId);
		activity.startActivity(commentList);
	}
}
