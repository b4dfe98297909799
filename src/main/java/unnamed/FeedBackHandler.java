package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.FeedBackActivity;
import wellaza.bean.FeedBackResp;

/**
 * Receives the feedback reply. The response is cast and then not used.
 */
public class FeedBackHandler extends Handler {

	final FeedBackActivity activity;

	public FeedBackHandler(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		FeedBackResp resp = (FeedBackResp) msg.obj;
	}
}
