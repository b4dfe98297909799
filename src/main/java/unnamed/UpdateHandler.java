package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SettingActivity;
import wellaza.bean.UpdateResp;
import wellaza.util.MentionUtil;

/**
 * Keeps the update check's answer (the download-finished event reads it again) and acts on it.
 */
public class UpdateHandler extends Handler {
	final SettingActivity activity;

	public UpdateHandler(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		UpdateResp resp = (UpdateResp) msg.obj;
		// On failure only the error shows, and any answer stored earlier stays.
		if (resp.success != 1) {
			MentionUtil.showToast(activity, resp.error);
			return;
		}
		// Stored before it is handled, so whatever handleUpdateResponse starts can read it.
		SettingActivity.setUpdateResp(activity, resp);
		SettingActivity.handleUpdateResponse(activity, resp);
	}
}
