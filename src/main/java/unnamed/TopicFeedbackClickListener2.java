/*
 * Opens the full feedback screen for one topic review when its view is clicked, passing the floor,
 * topic id, reviewer id and name, plus an "open" panel flag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicAllFeedbackActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicDetailReviewItem;

class TopicFeedbackClickListener2 implements View.OnClickListener {

	final ReviewListAdapter2 owner;

	final TopicDetailReviewItem review;

	TopicFeedbackClickListener2(ReviewListAdapter2 owner,
			TopicDetailReviewItem review) {
		this.owner = owner;
		this.review = review;
	}

	@Override
	public void onClick(View arg0) {
		// A review without a floor does nothing on click.
		if (review.floor != null) {
			Intent i = new Intent(owner.activity,
					TopicAllFeedbackActivity.class);
			i.putExtra("floor", review.floor);
			i.putExtra("topicId",
					TopicNewDetailActivity.getTopicId(owner.activity));
			// This extra is named userId but is filled from getTopicCategory, not from a user id.
			i.putExtra("userId",
					TopicNewDetailActivity.getTopicCategory(owner.activity));
			i.putExtra("is_pan_open", "open");
			i.putExtra("touserId", review.from_user_id);
			i.putExtra("user_name", review.true_name);
			owner.activity.startActivity(i);
		}
	}
}
