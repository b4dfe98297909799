/*
 * Opens the full feedback screen when a review's second nested reply is tapped. It passes the
 * floor, the topic, and that reply's author as the reply target, mirroring the first-reply
 * listener with index 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicAllFeedbackActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicDetailReviewItem;

class SecondReplyClickListener implements View.OnClickListener{
    final ReviewListAdapter2 adapter;
    final TopicDetailReviewItem reviewItem;

    SecondReplyClickListener(ReviewListAdapter2 reviewListAdapter, TopicDetailReviewItem reviewItem) {
        this.adapter = reviewListAdapter;
        this.reviewItem = reviewItem;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, TopicAllFeedbackActivity.class);
        intent.putExtra("floor", reviewItem.floor);
        // Reads entry 1 of rlist, so the review needs at least two replies; with fewer, get(1)
        // throws IndexOutOfBoundsException.
        intent.putExtra("touserId", reviewItem.rlist.get(1).from_user_id);
        intent.putExtra("user_name", reviewItem.rlist.get(1).from_user_name);
        intent.putExtra("topicId", TopicNewDetailActivity.getTopicId(adapter.activity));
        intent.putExtra("is_pan_open", "open");
        intent.putExtra("userId", TopicNewDetailActivity.getTopicCategory(adapter.activity));
        adapter.activity.startActivity(intent);
    }
}
