/*
 * Receives the share-info response for the Tao screen and opens the share dialog with its list
 * when success is 1, otherwise it shows the error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.UrlTaoFragmentActivity;
import wellaza.bean.ShareResp;
import wellaza.util.MentionUtil;

public class UrlTaoShareHandler extends Handler {

	final UrlTaoFragmentActivity activity;

	public UrlTaoShareHandler(UrlTaoFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a ShareResp, or the cast throws ClassCastException.
		ShareResp shareResp = (ShareResp) msg.obj;
		if (shareResp.success == 1) {
			UrlTaoFragmentActivity.showShareDialog(activity, shareResp.list);
		} else {
			MentionUtil.showToast(activity, shareResp.error);
		}
	}
}
