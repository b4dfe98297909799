/*
 * A tap on a review row sets up a reply to that review. It focuses the all-feedback comment input,
 * sets its hint to "回复" plus the author's name and shows the keyboard. It also stores the author
 * id as the reply target, which SendCommentClickListener then sends as to_user_id.
 */
package unnamed;

import android.view.View;

import wellaza.TopicAllFeedbackActivity;
import wellaza.bean.TopicDetailReviewItemFeedback;
import wellaza.util.KeyBoardUtil;

class ReviewItemClickListener implements View.OnClickListener {
    ReviewItemClickListener(ReviewListAdapter adapter, TopicDetailReviewItemFeedback feedback) {
        this.adapter = adapter;
        this.feedback = feedback;
    }

    final ReviewListAdapter adapter;
    final TopicDetailReviewItemFeedback feedback;

    @Override
    public void onClick(View v) {
        TopicAllFeedbackActivity.getCommentInput(this.adapter.activity).requestFocus();
        TopicAllFeedbackActivity.getCommentInput(this.adapter.activity).setHint("回复" + feedback.from_user_name);
        KeyBoardUtil.showKeyBoard(adapter.activity);
        TopicAllFeedbackActivity.setToUserId(adapter.activity,feedback.from_user_id);
    }
}
