package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.FeedBackActivity;
import wellaza.bean.FeedBackResp;
import wellaza.util.MentionUtil;

/**
 * Receives the feedback reply. On success the screen thanks the user and closes after 1000 ms;
 * otherwise it says why and keeps the text.
 */
public class FeedBackHandler extends Handler {

	final FeedBackActivity activity;

	public FeedBackHandler(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		FeedBackResp resp = (FeedBackResp) msg.obj;
		if (resp.success == 1) {
			postDelayed(new FeedBackFinishTask(activity), 1000L);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
