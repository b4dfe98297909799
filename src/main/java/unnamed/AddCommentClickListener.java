/*
 * Opens the add-comment screen for the profile being viewed, passing the activity's targetUserId
 * as the "userId" extra and logging the friendInfo_addComment analytics event.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.AddCommentActivity;
import wellaza.FriendInfoActivity;

public class AddCommentClickListener implements View.OnClickListener {
	final FriendInfoActivity activity;

	public AddCommentClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent addComment = new Intent(activity, AddCommentActivity.class);
		addComment.putExtra("userId", activity.targetUserId);
		// The event is logged before startActivity, so it is recorded on every click.
		MobclickAgent.onEvent(activity, "friendInfo_addComment");
		activity.startActivity(addComment);
	}

}
