/*
 * Handles the registration reply. The reply is first saved on the activity and then read back for
 * every field. On success it resumes push delivery, saves the token, name and logo, marks the user
 * logged in, clears other screens, opens the main screen and finishes. On failure it re-enables
 * submit and toasts the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import wellaza.MainActivity;
import wellaza.RegisterActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.util.MentionUtil;
import wellaza.util.ScreenManager;
import wellaza.util.SharedPreferenceUtil;

public class RegisterResultHandler extends Handler{
    final RegisterActivity activity;
	public RegisterResultHandler(RegisterActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		RegisterActivity.setCheckCodeResp(activity,(CheckCodeResp) msg.obj);
		if (RegisterActivity.getCheckCodeResp(activity).success == 1){
			JPushInterface.resumePush(activity);
			MentionUtil.showToast(activity, "注册成功");
			SharedPreferenceUtil.putInfoString(activity, "rcloud_token", RegisterActivity.getCheckCodeResp(activity).list.token);
			SharedPreferenceUtil.putInfoString(activity, "user_name", RegisterActivity.getCheckCodeResp(activity).list.true_name);
			SharedPreferenceUtil.putInfoString(activity, "user_logo", RegisterActivity.getCheckCodeResp(activity).list.logo);
			// ScreenManager pops its tracked activities except RegisterActivity; finish below
			// closes this screen after the main screen is opened.
			ScreenManager.getScreenManager().popAllActivityExceptOne(RegisterActivity.class);
			SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
			activity.openActivity(MainActivity.class);
			activity.finish();
		}else{
			RegisterActivity.getSubmitButton(activity).setEnabled(true);
			MentionUtil.showToast(activity,RegisterActivity.getCheckCodeResp(activity).error);
		}
	}
}
