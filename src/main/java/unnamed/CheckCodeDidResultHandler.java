/*
 * Device-id step of the code login. It stores the device-id reply, caches and persists the id, and
 * then posts the login request with phone, verify code and id. That reply goes to the activity's
 * login handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.CheckCodeLoginActivity;
import wellaza.bean.CheckCodeResp;
import wellaza.bean.GetDidResp;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class CheckCodeDidResultHandler extends Handler {

	final CheckCodeLoginActivity activity;

	public CheckCodeDidResultHandler(CheckCodeLoginActivity checkCodeLoginActivity) {
		super();
		this.activity = checkCodeLoginActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The reply is stored on the activity first, and every later getDidResp call here reads
		// back that same object.
		CheckCodeLoginActivity.setDidResp(activity, (GetDidResp) msg.obj);
		if (CheckCodeLoginActivity.getDidResp(activity) != null) {
			// The reply is cached for 60 * 60 * 24 = 86400 seconds, and its did is also saved to
			// shared preferences under the did key.
			activity.mCache.put("GetDidResp",CheckCodeLoginActivity.getDidResp(activity), 60 * 60 * 24);
			SharedPreferenceUtil.putInfoString(activity, "did",CheckCodeLoginActivity.getDidResp(activity).did);
			LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
			map.put("mobile",CheckCodeLoginActivity.getPhone(activity));
			// The verify code is sent under the password key.
			map.put("password",CheckCodeLoginActivity.getVerifyCode(activity));
			map.put("did",CheckCodeLoginActivity.getDidResp(activity).did);
			CommonController.getInstance().post(
					"http://www.resumeapp.example/UserV2/login", map,
					activity,CheckCodeLoginActivity.getLoginHandler(activity),
					CheckCodeResp.class);
		} else {
			MentionUtil.showToast(activity,"获取失败");
			// A null reply shows a "fetch failed" toast and drops the cached GetDidResp entry, and
			// no login request is sent.
			activity.mCache.remove("GetDidResp");
		}
	}
}
