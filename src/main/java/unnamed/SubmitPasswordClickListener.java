/*
 * Submit button of SetUPUserPasswordActivity. It checks the phone, the password and the
 * verification code in that order, and stops with a toast at the first empty one. Otherwise it
 * posts all three, together with the stored did, to the set-password endpoint. The reply reaches
 * the activity's reset handler as a CheckCodeResp.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.SetUPUserPasswordActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

public class SubmitPasswordClickListener implements OnClickListener {
	final SetUPUserPasswordActivity activity;

	public SubmitPasswordClickListener(
			SetUPUserPasswordActivity setUPUserPasswordActivity) {
		activity = setUPUserPasswordActivity;
	}

	@Override
	public void onClick(View view) {
		// Spaces are removed inside the phone and password; the code below is only trimmed at the
		// ends.
		SetUPUserPasswordActivity.setMobile(activity, 
				SetUPUserPasswordActivity.getPhoneEdit(activity).getText().toString().trim()
						.replaceAll(" ", ""));
		if (TextUtils.isEmpty(SetUPUserPasswordActivity.getMobile(activity))) {
			MentionUtil.showToast(activity, "手机号不能为空");
			return;
		}
		SetUPUserPasswordActivity.setPassword(activity,
				SetUPUserPasswordActivity.getPasswordEdit(activity).getText().toString()
						.trim().replaceAll(" ", ""));
		if (TextUtils.isEmpty(SetUPUserPasswordActivity.getPassword(activity))) {
			MentionUtil.showToast(activity, "密码不能为空");
		} else {
			SetUPUserPasswordActivity.setCode(activity,
					SetUPUserPasswordActivity.getCodeEdit(activity).getText().toString().trim());
			if (TextUtils.isEmpty(SetUPUserPasswordActivity.getCode(activity))) {
				MentionUtil.showToast(activity, "验证码不能为空");
				return;
			}
			// did is read from shared preferences and sent as stored.
			String did = SharedPreferenceUtil.getInfoString(activity, "did");
			// This is the activity's own map, so any entries already in it are also sent with the
			// request.
			activity.map.put("mobile", SetUPUserPasswordActivity.getMobile(activity));
			activity.map.put("password", SetUPUserPasswordActivity.getPassword(activity));
			activity.map.put("mCode", SetUPUserPasswordActivity.getCode(activity));
			activity.map.put("did", did);
			CommonController
					.getInstance()
					.post("http://www.app-service.example/UserV2/SetPassword", activity.map,
							activity, SetUPUserPasswordActivity.getResetHandler(activity),
							CheckCodeResp.class);
		}
	}
}
