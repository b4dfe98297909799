/*
 * Opens the full feedback screen when a review's all-replies link is tapped. It passes only the
 * review's floor, the topic id and the topic category.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicAllFeedbackActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicDetailReviewItem;

class ReviewMoreClickListener implements View.OnClickListener{
    final ReviewListAdapter2 adapter;
    final TopicDetailReviewItem reviewItem;

    ReviewMoreClickListener(ReviewListAdapter2 reviewListAdapter, TopicDetailReviewItem reviewItem) {
        this.adapter = reviewListAdapter;
        this.reviewItem = reviewItem;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, TopicAllFeedbackActivity.class);
        // Unlike the nested-reply listeners, this one sends no reply target and no is_pan_open
        // extra.
        intent.putExtra("floor", reviewItem.floor);
        intent.putExtra("topicId", TopicNewDetailActivity.getTopicId(adapter.activity));
        intent.putExtra("userId", TopicNewDetailActivity.getTopicCategory(adapter.activity));
        adapter.activity.startActivity(intent);
    }
}
