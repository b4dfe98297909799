/*
 * Opens the user's own moments feed from the personal center. A logged-in user gets an analytics
 * event and UserCircleActivity with their stored userId and the title "我的动态"; anyone else is sent
 * to CheckCodeLoginActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.CheckCodeLoginActivity;
import wellaza.MyCenterActivity;
import wellaza.UserCircleActivity;
import wellaza.util.SharedPreferenceUtil;

public class MyCenterMomentClickListener implements View.OnClickListener {
	final MyCenterActivity	activity;

	public MyCenterMomentClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			MobclickAgent.onEvent(activity, "myCenterFragment_moment");
			Intent mIntent = new Intent(activity, UserCircleActivity.class);
			// The viewer's own stored ID is passed, so UserCircleActivity shows the current user's
			// feed rather than another user's.
			mIntent.putExtra("userId", SharedPreferenceUtil.getInfoString(activity, "userId"));
			mIntent.putExtra("title", "我的动态");
			activity.startActivity(mIntent);
		} else {
			Intent mIntent = new Intent(activity, CheckCodeLoginActivity.class);
			activity.startActivity(mIntent);
		}
	}
}
