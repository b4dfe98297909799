/*
 * Handles a login tap by reading and normalizing the phone and code fields into the activity's
 * state. If either field is empty it shows a toast and stops. Otherwise it saves the phone to
 * preferences and posts a form of those values plus device, OS, time zone, channel and app version
 * to the login endpoint. The activity's login handler receives the reply parsed as CheckCodeResp,
 * and an exception while building or sending the request shows a login-failed toast.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.CheckCodeLoginActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.TimeZone;

public class CheckCodeLoginClickListener implements OnClickListener {

	final CheckCodeLoginActivity activity;

	public CheckCodeLoginClickListener(CheckCodeLoginActivity checkCodeLoginActivity) {
		this.activity = checkCodeLoginActivity;
	}

	@Override
	public void onClick(View v) {
		try {
			// Cleared on every click, before validation, so even a rejected attempt resets it.
			SharedPreferenceUtil.putInfoString(activity, "pushupdateday", "");
			// Trimming and then removing all spaces turns "138 0000 0000 " into "13800000000", and
			// later reads go through the activity's stored copy.
			CheckCodeLoginActivity.setPhone(activity, CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim().replaceAll(" ", ""));
			if (TextUtils.isEmpty(CheckCodeLoginActivity.getPhone(activity))) {
				MentionUtil.showToast(activity,"输入手机号码");
				return;
			}
			CheckCodeLoginActivity.setVerifyCode(activity, CheckCodeLoginActivity.getCodeInput(activity).getText().toString().trim().replaceAll(" ", ""));
			if (TextUtils.isEmpty(CheckCodeLoginActivity.getVerifyCode(activity))) {
				MentionUtil.showToast(activity,"输入密码");
			}else{
				// The phone is persisted only once both fields are non-empty, before any server
				// reply is known.
				SharedPreferenceUtil.putInfoString(activity, "phone", CheckCodeLoginActivity.getPhone(activity));
				String device = android.os.Build.MODEL;
				String dsn = Common.getDeviceId(activity);
				String os = android.os.Build.VERSION.RELEASE;
				TimeZone tz = TimeZone.getDefault();
				String zone = tz.toString();
				String id = tz.getID();
				// A LinkedHashMap keeps the form fields in insertion order.
				LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
				map.put("mobile", CheckCodeLoginActivity.getPhone(activity));
				map.put("password", CheckCodeLoginActivity.getVerifyCode(activity));
				map.put("dsn", dsn);
				// The same device id is sent under both keys.
				map.put("openudid", dsn);
				map.put("clientType", "android");
				map.put("chanel",
						Common.encode(activity.getChanel(activity)));
				map.put("os", os);
				map.put("zone", id);
				map.put("device", device);
				map.put("app_type", "1");
				map.put("version", Common.getVersionName(activity));
				CommonController.getInstance()
						.post("http://www.resumeapp.example/UserV2/login", map,
								activity,CheckCodeLoginActivity.getLoginHandler(activity),
								CheckCodeResp.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A throw at any earlier step, including field reads, lands here with a generic
			// failure toast.
			MentionUtil.showToast(activity,"登录失败");
		}

	}

}
