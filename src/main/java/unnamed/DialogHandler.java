package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SettingActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

/**
 * Shows the server's answer to the do-not-disturb switch; on a refusal the switch goes back.
 */
public class DialogHandler extends Handler {
	final SettingActivity activity;

	public DialogHandler(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			// The switch value was changed before the request, so the toast reads the new state.
			MentionUtil.showToast(activity, "1".equals(SettingActivity.getTroubleFree(activity)) ? "已开启免打扰" : "已关闭免打扰");
		} else {
			MentionUtil.showToast(activity, resp.error);
			// On refusal the stored value flips back ("1" on, "0" off) and the switch is set from
			// it, so the two stay in step.
			SettingActivity.setTroubleFree(activity, "1".equals(SettingActivity.getTroubleFree(activity)) ? "0" : "1");
			SettingActivity.getTroubleFreeSwitch(activity).setChecked("1".equals(SettingActivity.getTroubleFree(activity)));
		}
	}
}
