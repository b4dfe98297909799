package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.AboutUsActivity;
import wellaza.bean.AboutUsResp;
import wellaza.util.MentionUtil;

/**
 * Keeps the about pages (agreement, trial agreement, help) for the rows that open them.
 */
public class AboutUsHandler extends Handler {
	final AboutUsActivity activity;

	public AboutUsHandler(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		AboutUsResp resp = (AboutUsResp) msg.obj;
		if (resp.success == 1) {
			activity.setAboutUsResp(resp);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
