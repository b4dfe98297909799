/*
 * Handles the result of posting a comment on the topic feedback page and resets the input area for
 * the next comment.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import wellaza.R;
import wellaza.TopicAllFeedbackActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.util.KeyBoardUtil;
import wellaza.util.SharedPreferenceUtil;

import java.util.ArrayList;

public class TopicReviewResultHandler extends Handler {
	final TopicAllFeedbackActivity activity;

	public TopicReviewResultHandler(TopicAllFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		CommenUpdateResp resp = (CommenUpdateResp) msg.obj;
		// The send button is restored whatever the outcome. An open emoji panel is also closed and
		// its toggle drawable reset.
		TopicAllFeedbackActivity.getSendButton(activity).setVisibility(View.VISIBLE);
		TopicAllFeedbackActivity.getSendButton(activity).setEnabled(true);
		if (TopicAllFeedbackActivity.getEmojiFragment(activity).isShow()) {
			TopicAllFeedbackActivity.getEmojiFragment(activity).hideEmojiKeyBoard();
			TopicAllFeedbackActivity.getToggleView(activity).setBackgroundResource(
					R.drawable.btn_selector_toggle_comment);
		}
		if (resp.success == 1) {
			Toast.makeText(activity, resp.message, Toast.LENGTH_SHORT).show();
			// Both lists are created if missing, so the clear and reload below never meet null.
			// Clearing first lets reloadReviews refill the list from empty.
			if(TopicAllFeedbackActivity.getReviewList(activity) == null){
				TopicAllFeedbackActivity.setReviewList(activity, new ArrayList());
			}
			if(TopicAllFeedbackActivity.getAllReviewItems(activity) == null){
				TopicAllFeedbackActivity.setAllReviewItems(activity, new ArrayList());
			}
			TopicAllFeedbackActivity.getAllReviewItems(activity).clear();
			TopicAllFeedbackActivity.reloadReviews(activity);

			KeyBoardUtil.hideKeyBoard(activity);
			TopicAllFeedbackActivity.getCommentInput(activity).setText("");
			// Increments the stored isChangeReview counter, which starts from 0 when absent: the
			// first success stores 1 and the next stores 2.
			int isChangeReview = SharedPreferenceUtil.getIntInfo(activity, "isChangeReview", 0) + 1;
			SharedPreferenceUtil.putIntInfo(activity, "isChangeReview", isChangeReview);
		} else {
			// On failure the typed comment stays in the input box.
			Toast.makeText(activity, resp.error, Toast.LENGTH_SHORT).show();
		}
	}
}
