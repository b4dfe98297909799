/*
 * Runnable that routes away from the splash screen. With network available, a logged-in user
 * holding a non-empty rcloud_token goes to MainActivity with a zoom-in transition, and anyone else
 * goes to LoginActivity. The splash activity finishes in both cases.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import wellaza.LoginActivity;
import wellaza.MainActivity;
import wellaza.SplashActivity;
import wellaza.util.SharedPreferenceUtil;

public class LoginRedirectTask implements Runnable {

	final SplashActivity activity;

	public LoginRedirectTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Without network nothing happens and the splash stays open.
		if (activity.checkNetWork(activity)) {
			// 免登陆
			if (SharedPreferenceUtil.isLogin(activity)
					&& !TextUtils.isEmpty(SharedPreferenceUtil.getInfoString(
							activity, "rcloud_token"))) {
				Intent intent = new Intent(activity, MainActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.activity_zoom_in,
						R.anim.activity_fade_out);
				activity.finish();
			} else {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
				activity.finish();
			}
		}
	}

}
