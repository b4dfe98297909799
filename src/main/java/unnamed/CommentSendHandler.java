/*
 * Handles the server's reply to a comment sent from the topic detail screen. On success it resets
 * paging to page 1, empties or creates the review and feedback lists and asks the activity to load
 * reviews again. It stores the trimmed sent text, bumps a stored change counter, restores the
 * bottom bar and hides the text and emoji keyboards. It then raises the visible comment count by
 * one. On failure it only shows the server's error in a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.bean.TopicDetailReviewItem;
import wellaza.util.KeyBoardUtil;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;

public class CommentSendHandler extends Handler {

    public CommentSendHandler(TopicNewDetailActivity topicNewDetailActivity) {
        this.activity = topicNewDetailActivity;
    }

    TopicNewDetailActivity activity;

    @Override
    public void handleMessage(Message msg) {
        CommenUpdateResp resp = (CommenUpdateResp) msg.obj;
        // Re-enabled before the result is checked, so the button works again after both success
        // and failure.
        TopicNewDetailActivity.getSendButton(activity).setEnabled(true);
        if (resp.success == 1) {
            // Page and lists are reset before loadReviews so the reload starts from the first page
            // with no stale items left in the lists.
            TopicNewDetailActivity.setPage(activity,1);
            if (TopicNewDetailActivity.getReviewList(activity) == null)
                TopicNewDetailActivity.setReviewList(activity,new ArrayList<TopicDetailReviewItem>());
            else
                TopicNewDetailActivity.getReviewList(activity).clear();
            if (TopicNewDetailActivity.getFeedbackList(activity) == null)
                TopicNewDetailActivity.setFeedbackList(activity,new ArrayList());
            else
                TopicNewDetailActivity.getFeedbackList(activity).clear();
            TopicNewDetailActivity.loadReviews(activity);
            // Saved before the input is cleared on the next line; after that line the text would
            // be empty.
            SharedPreferenceUtil.putInfoString(activity, "isChangeReviewText",TopicNewDetailActivity.getCommentInput(activity).getText().toString().trim());
            TopicNewDetailActivity.getCommentInput(activity).setText("");
            KeyBoardUtil.hideKeyBoard(activity);

            TopicNewDetailActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
            TopicNewDetailActivity.getInputLayout(activity).setVisibility(View.GONE);
            // Read, increment, write: a missing value reads as 0 and is stored as 1, so each
            // successful send adds one to "isChangeReview".
            int isChangeReviewInt = SharedPreferenceUtil.getIntInfo(activity,
                    "isChangeReview", 0);
            isChangeReviewInt++;
            SharedPreferenceUtil.putIntInfo(activity, "isChangeReview",isChangeReviewInt);
            // The toggle icon goes back to the keyboard image only when the emoji panel was
            // actually open.
            if (TopicNewDetailActivity.getEmojiKeyboard(activity).isShow()) {
                TopicNewDetailActivity.getEmojiKeyboard(activity).hideEmojiKeyBoard();// 隐藏自定义表情键盘

                TopicNewDetailActivity.getEmojiToggleButton(activity).setBackgroundResource(R.drawable.keyboard);
            }

            String temp = TopicNewDetailActivity.getCommentCountView(activity).getText()
                    .toString().trim();

            // An empty label or the "评论" placeholder means there is no count yet, so it becomes 1;
            // a label of "5" becomes 6.
            if (!TextUtils.isEmpty(temp) && !TextUtils.equals(temp, "评论")) {
                int num = Integer.valueOf(TopicNewDetailActivity.getCommentCountView(activity).getText()
                        .toString().trim()) + 1;
                TopicNewDetailActivity.getCommentCountView(activity).setText(num + "");
            } else {
                TopicNewDetailActivity.getCommentCountView(activity).setText(1 + "");
            }
            TopicNewDetailActivity.setInputShowing(activity,false);
        } else {
            Toast.makeText(activity, resp.error, Toast.LENGTH_SHORT).show();
        }

    }


}
