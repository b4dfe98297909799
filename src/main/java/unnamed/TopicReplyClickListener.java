/*
 * Starts a reply from the popup menu. It opens the keyboard, sets the reply target to the
 * activity's current user id, focuses the comment box, clears the loading flag and closes the
 * popup.
 */
package unnamed;

import android.view.View;

import wellaza.TopicAllFeedbackActivity;
import wellaza.util.KeyBoardUtil;

public class TopicReplyClickListener implements View.OnClickListener {
	final TopicAllFeedbackActivity activity;

	public TopicReplyClickListener(TopicAllFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		KeyBoardUtil.showKeyBoard(activity);
		TopicAllFeedbackActivity.setReplyToUserId(activity, TopicAllFeedbackActivity.getUserId(activity));
		TopicAllFeedbackActivity.getCommentInput(activity).requestFocus();
		TopicAllFeedbackActivity.setLoading(activity, false);
		TopicAllFeedbackActivity.getPopupWindow(activity).dismiss();
		TopicAllFeedbackActivity.getPopupWindow(activity).update();
	}

}
