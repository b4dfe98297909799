/*
 * Shows the result of a like request as a short toast: the server's message when success is 1, and
 * its error text otherwise.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.TopicAllFeedbackActivity;
import wellaza.bean.CommenUpdateResp;

public class TopicGoodResultHandler extends Handler {
	final TopicAllFeedbackActivity activity;

	public TopicGoodResultHandler(TopicAllFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		CommenUpdateResp resp = (CommenUpdateResp) msg.obj;
		if (resp.success == 1) {
			Toast.makeText(activity, resp.message, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, resp.error, Toast.LENGTH_SHORT).show();
		}
	}
}
