/*
 * Opens the full feedback screen when the first nested reply of a review is tapped. It passes the
 * review's floor, the topic, and that reply's author as the reply target.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicAllFeedbackActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicDetailReviewItem;

class FirstReplyClickListener implements View.OnClickListener{
    final ReviewListAdapter2 adapter;
    final TopicDetailReviewItem reviewItem;

    FirstReplyClickListener(ReviewListAdapter2 reviewListAdapter, TopicDetailReviewItem reviewItem) {
        this.adapter = reviewListAdapter;
        this.reviewItem = reviewItem;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, TopicAllFeedbackActivity.class);
        intent.putExtra("floor", reviewItem.floor);
        // Reads entry 0 of rlist, so the review must hold at least one reply; a null or empty list
        // throws here.
        intent.putExtra("touserId", reviewItem.rlist.get(0).from_user_id);
        intent.putExtra("user_name", reviewItem.rlist.get(0).from_user_name);
        intent.putExtra("topicId", TopicNewDetailActivity.getTopicId(adapter.activity));
        intent.putExtra("is_pan_open", "open");
        intent.putExtra("userId", TopicNewDetailActivity.getTopicCategory(adapter.activity));
        adapter.activity.startActivity(intent);
    }
}
