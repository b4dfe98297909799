/*
 * Routes the login reply by its success code. Code 1 completes the login: it resumes JPush, pops
 * the other tracked screens, sets the login flags, saves the returned ids, token, logo, name and
 * the typed phone, and opens MainActivity. Code 5 saves the same data without the flags and opens
 * AddContactsActivity. Codes 3 and 4 save fewer fields and open RegisterActivity, and code 6 opens
 * VerifyWithoutPasswordActivity with the phone. Any other code only shows the server's error text.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import wellaza.AddContactsActivity;
import wellaza.CheckCodeLoginActivity;
import wellaza.MainActivity;
import wellaza.RegisterActivity;
import wellaza.VerifyWithoutPasswordActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.util.LoadingViewManager;
import wellaza.util.MentionUtil;
import wellaza.util.ScreenManager;
import wellaza.util.SharedPreferenceUtil;

public class CheckCodeLoginResultHandler extends Handler {

	final CheckCodeLoginActivity activity;

	public CheckCodeLoginResultHandler(CheckCodeLoginActivity checkCodeLoginActivity) {
		super();
		this.activity = checkCodeLoginActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The reply is kept on the activity, and every branch reads it back through
		// getCheckCodeResp.
		CheckCodeLoginActivity.setCheckCodeResp(activity, (CheckCodeResp) msg.obj);
		if (CheckCodeLoginActivity.getCheckCodeResp(activity).success == 1) {
			// 登录成功
			JPushInterface.resumePush(activity);
			LoadingViewManager.getProgressDialog(activity);
			// Asks ScreenManager to pop all tracked activities except CheckCodeLoginActivity
			// before MainActivity opens.
			ScreenManager.getScreenManager().popAllActivityExceptOne(CheckCodeLoginActivity.class);
			// Only code 1 sets is_login and is_need_login_rcloud; no other branch touches these
			// flags.
			SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
			SharedPreferenceUtil.putInfoBoolean(activity, "is_need_login_rcloud", true);
			// xmei_userId is written only when it is non-empty, so a blank value never overwrites
			// one stored earlier.
			if(!TextUtils.isEmpty(CheckCodeLoginActivity.getCheckCodeResp(activity).list.xmei_user_id))
				SharedPreferenceUtil.putInfoString(activity, "xmei_userId", CheckCodeLoginActivity.getCheckCodeResp(activity).list.xmei_user_id);
			SharedPreferenceUtil.putInfoString(activity, "rcloud_token", CheckCodeLoginActivity.getCheckCodeResp(activity).list.token);
			SharedPreferenceUtil.putInfoString(activity, "userId", CheckCodeLoginActivity.getCheckCodeResp(activity).list.user_id);
			SharedPreferenceUtil.putInfoString(activity, "user_logo", CheckCodeLoginActivity.getCheckCodeResp(activity).list.logo);
			SharedPreferenceUtil.putInfoString(activity, "user_name", CheckCodeLoginActivity.getCheckCodeResp(activity).list.true_name);
			// The phone is taken from the input field, not from the reply.
			SharedPreferenceUtil.putInfoString(activity, "phone", CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim());
			activity.openActivity(MainActivity.class);
		} else if (CheckCodeLoginActivity.getCheckCodeResp(activity).success == 5) {
			// 登入成功  未设置通讯录
			
			if(!TextUtils.isEmpty(CheckCodeLoginActivity.getCheckCodeResp(activity).list.xmei_user_id))
				SharedPreferenceUtil.putInfoString(activity, "xmei_userId", CheckCodeLoginActivity.getCheckCodeResp(activity).list.xmei_user_id);
			// Code 5 saves the same fields as code 1 but skips the JPush resume and the login
			// flags. Any error text is shown before AddContactsActivity opens.
			SharedPreferenceUtil.putInfoString(activity, "rcloud_token", CheckCodeLoginActivity.getCheckCodeResp(activity).list.token);
			SharedPreferenceUtil.putInfoString(activity, "userId", CheckCodeLoginActivity.getCheckCodeResp(activity).list.user_id);
			SharedPreferenceUtil.putInfoString(activity, "user_logo",  CheckCodeLoginActivity.getCheckCodeResp(activity).list.logo);
			SharedPreferenceUtil.putInfoString(activity, "user_name", CheckCodeLoginActivity.getCheckCodeResp(activity).list.true_name);
			SharedPreferenceUtil.putInfoString(activity, "phone", CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim());
			ScreenManager.getScreenManager().popAllActivityExceptOne(CheckCodeLoginActivity.class);
			if(!TextUtils.isEmpty(CheckCodeLoginActivity.getCheckCodeResp(activity).error))
				MentionUtil.showToast(activity,CheckCodeLoginActivity.getCheckCodeResp(activity).error);
			activity.openActivity(AddContactsActivity.class);

		} else if (CheckCodeLoginActivity.getCheckCodeResp(activity).success == 3) {
			// Codes 3 and 4 take the same steps: only the user ids and the phone are saved, with
			// no token, the screen stack is not popped, and RegisterActivity opens.
			if(!TextUtils.isEmpty(CheckCodeLoginActivity.getCheckCodeResp(activity).list.xmei_user_id))
				SharedPreferenceUtil.putInfoString(activity, "xmei_userId", CheckCodeLoginActivity.getCheckCodeResp(activity).list.xmei_user_id);
			SharedPreferenceUtil.putInfoString(activity, "userId", CheckCodeLoginActivity.getCheckCodeResp(activity).list.user_id);
			SharedPreferenceUtil.putInfoString(activity, "phone", CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim());
			if(!TextUtils.isEmpty(CheckCodeLoginActivity.getCheckCodeResp(activity).error))
				MentionUtil.showToast(activity,CheckCodeLoginActivity.getCheckCodeResp(activity).error);
			activity.openActivity(RegisterActivity.class);
		}else if (CheckCodeLoginActivity.getCheckCodeResp(activity).success == 4) {
			if(!TextUtils.isEmpty(CheckCodeLoginActivity.getCheckCodeResp(activity).list.xmei_user_id))
				SharedPreferenceUtil.putInfoString(activity, "xmei_userId", CheckCodeLoginActivity.getCheckCodeResp(activity).list.xmei_user_id);
			SharedPreferenceUtil.putInfoString(activity, "userId", CheckCodeLoginActivity.getCheckCodeResp(activity).list.user_id);
			SharedPreferenceUtil.putInfoString(activity, "phone", CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim());
			if(!TextUtils.isEmpty(CheckCodeLoginActivity.getCheckCodeResp(activity).error))
				MentionUtil.showToast(activity,CheckCodeLoginActivity.getCheckCodeResp(activity).error);
			activity.openActivity(RegisterActivity.class);
		}else if (CheckCodeLoginActivity.getCheckCodeResp(activity).success == 6) {
	          //帐号没有设密码
			if(!TextUtils.isEmpty(CheckCodeLoginActivity.getCheckCodeResp(activity).message))
				MentionUtil.showToast(activity,CheckCodeLoginActivity.getCheckCodeResp(activity).message);
			// Code 6 shows the reply's message field rather than error, and it passes the typed
			// phone in a bundle under the phone key.
			Bundle bundle = new Bundle();
			bundle.putString("phone", CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim());
			activity.openActivity(VerifyWithoutPasswordActivity.class,bundle);
		}else{
			// Any other code leaves the user on this screen with only a toast, and with no toast
			// at all when error is empty.
			if(!TextUtils.isEmpty(CheckCodeLoginActivity.getCheckCodeResp(activity).error))
				MentionUtil.showToast(activity,CheckCodeLoginActivity.getCheckCodeResp(activity).error);
		}

	}
}
