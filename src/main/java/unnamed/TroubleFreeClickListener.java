package unnamed;

import android.view.View;

import wellaza.SettingActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;
import wellaza.util.XiaoMeiApi;

import java.util.LinkedHashMap;

/**
 * Sends the do-not-disturb state to the server; the answer is shown by DialogHandler.
 */
public class TroubleFreeClickListener implements View.OnClickListener {
	final SettingActivity activity;

	public TroubleFreeClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("user_id", SharedPreferenceUtil.getInfoString(activity, "userId"));
		// Sends the value the switch last stored, "1" or "0".
		params.put("user_trouble", SettingActivity.getTroubleFree(activity));
		// No progress dialog is shown. The BaseBean reply goes to the activity's DialogHandler.
		CommonController.getInstance().postNoProgressDialog(XiaoMeiApi.CHECKRROUBLEFREE, params, activity,
				SettingActivity.getDialogHandler(activity), BaseBean.class);
	}
}
