/*
 * Opens a profile when a review's author is tapped. If the author id matches the stored userId it
 * opens the user's own center, otherwise the friend info screen for that author.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.bean.TopicDetailReviewItem;
import wellaza.util.SharedPreferenceUtil;

class TopicUserClickListener3 implements View.OnClickListener {

	final ReviewListAdapter2 owner;

	final TopicDetailReviewItem review;

	TopicUserClickListener3(ReviewListAdapter2 owner,
			TopicDetailReviewItem review) {
		this.owner = owner;
		this.review = review;
	}

	@Override
	public void onClick(View arg0) {
		String userId = SharedPreferenceUtil.getInfoString(owner.activity,
				"userId");
		// equals is called on the stored userId, so that value must be non-null. A null
		// from_user_id takes the friend path.
		if (userId.equals(review.from_user_id)) {
			Intent i = new Intent(owner.activity, MyCenterActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			owner.activity.startActivity(i);
		} else {
			Intent i = new Intent(owner.activity, FriendInfoActivity.class);
			i.putExtra("userId", review.from_user_id);
			owner.activity.startActivity(i);
		}

	}
}
