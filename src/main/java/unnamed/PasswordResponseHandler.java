/*
 * Handles the CheckCodeResp from the set-password request and chooses what to do from the login
 * state and the success code. If the is_login preference is true, the reply is treated as a
 * password change: success shows a toast and closes the screen, and failure shows the error.
 * Otherwise, success 1 logs the user in. Code 5 saves account data and opens AddContactsActivity,
 * codes 3 and 4 save partial data and open RegisterActivity, and code 6 opens
 * VerifyWithoutPasswordActivity with the phone number. Every branch that saves data writes to
 * shared preferences before it opens the next screen.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import wellaza.AddContactsActivity;
import wellaza.CheckCodeLoginActivity;
import wellaza.MainActivity;
import wellaza.RegisterActivity;
import wellaza.SetUPUserPasswordActivity;
import wellaza.VerifyWithoutPasswordActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.util.LoadingViewManager;
import wellaza.util.MentionUtil;
import wellaza.util.ScreenManager;
import wellaza.util.SharedPreferenceUtil;

public class PasswordResponseHandler extends Handler {
	final SetUPUserPasswordActivity activity;

	public PasswordResponseHandler(SetUPUserPasswordActivity setUPUserPasswordActivity) {
		activity = setUPUserPasswordActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		CheckCodeResp resp = (CheckCodeResp) msg.obj;
		// is_login decides what the reply means: a logged-in user changing the password, or a
		// login or signup flow.
		if (SharedPreferenceUtil.getInfoBoolean(activity, "is_login", false)) {
			if (resp.success == 1) {
               // The server's message is used when present, otherwise a fixed text; the failure
               // branch uses resp.error in the same way.
               if(!TextUtils.isEmpty(resp.message)){
				Toast.makeText(activity, resp.message, Toast.LENGTH_SHORT).show();
               }else{
            	   Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
               }
				activity.finish();
			} else {
				if(!TextUtils.isEmpty(resp.error)){
					Toast.makeText(activity,resp.error,Toast.LENGTH_SHORT).show();
				}else{
					 Toast.makeText(activity,"修改失败",Toast.LENGTH_SHORT).show();
				}
				
			}
		} else if(resp.success == 1){
			// Success 1 when not logged in: push is resumed through JPushInterface, ScreenManager
			// pops every activity except SetUPUserPasswordActivity, and is_login is set before
			// MainActivity opens. resp.list must be non-null here and in codes 5, 3 and 4.
			JPushInterface.resumePush(activity);
			LoadingViewManager.getProgressDialog(activity);
			ScreenManager.getScreenManager().popAllActivityExceptOne(
					SetUPUserPasswordActivity.class);
			SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
			// xmei_userId is written only when the value is non-empty, so an empty value leaves
			// the stored one unchanged. The other fields are written as received.
			if (!TextUtils.isEmpty(resp.list.xmei_user_id)) {
				SharedPreferenceUtil.putInfoString(activity,
						"xmei_userId", resp.list.xmei_user_id);
			}
			SharedPreferenceUtil.putInfoString(activity,
					"rcloud_token", resp.list.token);
			SharedPreferenceUtil.putInfoString(activity, "userId",
					resp.list.user_id);
			SharedPreferenceUtil.putInfoString(activity,
					"user_logo", resp.list.logo);
			SharedPreferenceUtil.putInfoString(activity,
					"user_name", resp.list.true_name);
			// The phone is read from the input field, not from the response.
			SharedPreferenceUtil.putInfoString(activity, "phone",
					SetUPUserPasswordActivity.getPhoneEdit(activity).getText().toString().trim());
			activity.openActivity(MainActivity.class);
		}else if(resp.success == 5){
			// Code 5 stores the token and profile as a login does, but it does not set is_login.
			// It keeps only CheckCodeLoginActivity on the stack and then opens
			// AddContactsActivity.
			SharedPreferenceUtil.putInfoString(activity,
					"rcloud_token", resp.list.token);
			SharedPreferenceUtil.putInfoString(activity, "userId",
					resp.list.user_id);
			if (!TextUtils.isEmpty(resp.list.xmei_user_id)) {
				SharedPreferenceUtil.putInfoString(activity,
						"xmei_userId", resp.list.xmei_user_id);
			}
			SharedPreferenceUtil.putInfoString(activity,
					"user_logo", resp.list.logo);
			SharedPreferenceUtil.putInfoString(activity,
					"user_name", resp.list.true_name);
			SharedPreferenceUtil.putInfoString(activity, "phone",
					SetUPUserPasswordActivity.getPhoneEdit(activity).getText().toString().trim());
			ScreenManager.getScreenManager().popAllActivityExceptOne(
					CheckCodeLoginActivity.class);
			if(!TextUtils.isEmpty(resp.message)){
				MentionUtil.showToast(activity,resp.message);
			}
			activity.openActivity(AddContactsActivity.class);
		}else if(resp.success == 3){
			// Codes 3 and 4 run the same steps: they store the user id, the optional xmei id and
			// the phone, show a toast, and open RegisterActivity. No token is saved.
			SharedPreferenceUtil.putInfoString(activity, "userId",
					resp.list.user_id);
			if (!TextUtils.isEmpty(resp.list.xmei_user_id)) {
				SharedPreferenceUtil.putInfoString(activity,
						"xmei_userId", resp.list.xmei_user_id);
			}
			SharedPreferenceUtil.putInfoString(activity, "phone",
					SetUPUserPasswordActivity.getPhoneEdit(activity).getText().toString().trim());
			if(!TextUtils.isEmpty(resp.message)){
			MentionUtil.showToast(activity,resp.message);
			}
			activity.openActivity(RegisterActivity.class);
		}else if(resp.success == 4){
			SharedPreferenceUtil.putInfoString(activity, "userId",
					resp.list.user_id);
			if (!TextUtils.isEmpty(resp.list.xmei_user_id)) {
				SharedPreferenceUtil.putInfoString(activity,
						"xmei_userId", resp.list.xmei_user_id);
			}
			SharedPreferenceUtil.putInfoString(activity, "phone",
					SetUPUserPasswordActivity.getPhoneEdit(activity).getText()
							.toString().trim());
			if (!TextUtils.isEmpty(resp.message)) {
				MentionUtil.showToast(activity, resp.message);
			}
			activity.openActivity(RegisterActivity.class);
		}else if(resp.success == 6){
			if(!TextUtils.isEmpty(resp.message)){
				MentionUtil.showToast(activity,resp.message);
				}
			// Code 6 passes only the trimmed phone number in the bundle, under the key phone.
			Bundle bundle = new Bundle();
			bundle.putString("phone",SetUPUserPasswordActivity.getPhoneEdit(activity).getText().toString().trim());
			activity.openActivity(VerifyWithoutPasswordActivity.class,bundle);
		} else {
			// Any other code shows the error only if there is one; otherwise nothing is shown.
			if(!TextUtils.isEmpty(resp.error)){
				MentionUtil.showToast(activity, resp.error);
			}
		}

	}
	};
