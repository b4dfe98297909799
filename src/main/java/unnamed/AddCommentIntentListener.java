/*
 * Starts AddCommentActivity for the viewed user with the activity's targetUserId in the "userId"
 * extra; unlike AddCommentClickListener, it logs no analytics event.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.AddCommentActivity;
import wellaza.FriendInfoActivity;

public class AddCommentIntentListener implements View.OnClickListener {
	final FriendInfoActivity activity;

	public AddCommentIntentListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent addComment = new Intent(activity,
				AddCommentActivity.class);
		addComment.putExtra("userId", activity.targetUserId);
		activity.startActivity(addComment);
	}
}
