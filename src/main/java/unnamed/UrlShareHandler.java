/*
 * Receives the share-info response and either opens the share dialog with its list, when success
 * is 1, or shows the server error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.UrlFragmentActivity;
import wellaza.bean.ShareResp;
import wellaza.util.MentionUtil;

public class UrlShareHandler extends Handler {

	final UrlFragmentActivity activity;

	public UrlShareHandler(UrlFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a ShareResp, or the cast throws ClassCastException.
		ShareResp shareResp = (ShareResp) msg.obj;
		if (shareResp.success == 1) {
			UrlFragmentActivity.showShareDialog(activity, shareResp.list);
		} else {
			MentionUtil.showToast(activity, shareResp.error);
		}
	}
}
