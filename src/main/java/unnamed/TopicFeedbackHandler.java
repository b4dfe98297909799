/*
 * Receives the topic review detail response and stores it on the activity. On success it binds the
 * response to the page; otherwise it shows the response's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.TopicAllFeedbackActivity;
import wellaza.bean.TopicDetailReviewResp;
import wellaza.util.MentionUtil;

public class TopicFeedbackHandler extends Handler {
	final TopicAllFeedbackActivity activity;

	public TopicFeedbackHandler(TopicAllFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The response is stored before it is read back, so bindDetail and later code on the
		// activity see the same object.
		TopicAllFeedbackActivity.setDetailResp(activity, (TopicDetailReviewResp) msg.obj);
		if (TopicAllFeedbackActivity.getDetailResp(activity).success == 1) {
			TopicAllFeedbackActivity.bindDetail(activity, TopicAllFeedbackActivity.getDetailResp(activity));
		} else {
			MentionUtil.showToast(activity, TopicAllFeedbackActivity.getDetailResp(activity).error);
		}
	}
}
