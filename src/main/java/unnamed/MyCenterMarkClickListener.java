/*
 * Opens the user's mark list from the personal center. A logged-in user gets an analytics event
 * and MyMarkListActivity; anyone else is sent to CheckCodeLoginActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.CheckCodeLoginActivity;
import wellaza.MyCenterActivity;
import wellaza.MyMarkListActivity;
import wellaza.util.SharedPreferenceUtil;

public class MyCenterMarkClickListener implements View.OnClickListener {
	final MyCenterActivity	activity;

	public MyCenterMarkClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			MobclickAgent.onEvent(activity, "myCenterFragment_mark");
			Intent mIntent = new Intent(activity, MyMarkListActivity.class);
			activity.startActivity(mIntent);
		} else {
			Intent mIntent = new Intent(activity, CheckCodeLoginActivity.class);
			activity.startActivity(mIntent);
		}
	}
}
