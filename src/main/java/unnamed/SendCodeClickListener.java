/*
 * Send-code button. It checks that the phone and password fields are not empty, starts the
 * activity's SMS countdown, moves focus to the code field, and schedules CodeCountdownTask to fire
 * once after 30 seconds.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.SetUPUserPasswordActivity;
import wellaza.util.MentionUtil;

import java.util.Timer;

public class SendCodeClickListener implements OnClickListener{
	final SetUPUserPasswordActivity activity;
	
	public SendCodeClickListener(SetUPUserPasswordActivity setUPUserPasswordActivity) {
		activity = setUPUserPasswordActivity;
	}

	@Override
	public void onClick(View view) {
		// Spaces are removed inside the number as well as at the ends, so 123 4567 becomes
		// 1234567.
		SetUPUserPasswordActivity.setMobile(activity,SetUPUserPasswordActivity.getPhoneEdit(activity).getText().toString().trim().replaceAll(" ", ""));
		if(TextUtils.isEmpty(SetUPUserPasswordActivity.getMobile(activity))){
			MentionUtil.showToast(activity,"手机号不能为空");
			// An empty phone number stops here, before the password is read.
			return;}
		SetUPUserPasswordActivity.setPassword(activity,SetUPUserPasswordActivity.getPasswordEdit(activity).getText().toString().trim().replaceAll(" ", ""));
		if(TextUtils.isEmpty(SetUPUserPasswordActivity.getPassword(activity))){
			MentionUtil.showToast(activity,"密码不能为空");}
		else{
			SetUPUserPasswordActivity.startSmsCountdown(activity);
			SetUPUserPasswordActivity.getCodeEdit(activity).requestFocus();
			// Each click creates a new Timer. The task runs on that Timer's thread and hands its
			// work to the check handler. 30000 ms is 30 seconds.
			Timer timer = new Timer();
	    	timer.schedule(new CodeCountdownTask(this), 30000);
		}
	}
}
