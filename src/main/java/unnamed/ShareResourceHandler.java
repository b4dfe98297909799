package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SettingActivity;
import wellaza.bean.ShareResourseResp;

/**
 * Keeps what the share sheet shares.
 */
public class ShareResourceHandler extends Handler {
	final SettingActivity activity;

	public ShareResourceHandler(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		ShareResourseResp resp = (ShareResourseResp) msg.obj;
		// A failed answer is dropped; any resource kept earlier stays in place.
		if (resp.success == 1) {
			SettingActivity.setShareResp(activity, resp);
		}
	}
}
