/*
 * Handles the reply to a resume save request and always closes the activity afterwards.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.BaseBean;
import wellaza.util.SharedPreferenceUtil;

public class SaveResumeHandler extends Handler {
	private final InputPersonalInfoFromHomeActivity activity;

	public SaveResumeHandler(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean bean = (BaseBean) msg.obj;
		// On success, "isResumeSaved" is set to "0" before finishing. On failure the activity
		// finishes with nothing stored and no message shown.
		if (bean.success == 1) {
			SharedPreferenceUtil.putInfoString(activity,
					"isResumeSaved", "0");
			Log.i("TAG", "============="
					+ SharedPreferenceUtil
							.getInfoString(activity, "isResumeSaved"));
			activity.finish();
		} else {
			activity.finish();
		}

	}
}
