/*
 * Opens the recent-visitors list from the personal center. A logged-in user gets an analytics
 * event and RecentVisitorListActivity; anyone else is sent to CheckCodeLoginActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.CheckCodeLoginActivity;
import wellaza.MyCenterActivity;
import wellaza.RecentVisitorListActivity;
import wellaza.util.SharedPreferenceUtil;

public class MyCenterVisitorClickListener implements View.OnClickListener {
	final MyCenterActivity	activity;

	public MyCenterVisitorClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			MobclickAgent.onEvent(activity, "myCenterFragment_visitor");
			Intent mIntent = new Intent(activity, RecentVisitorListActivity.class);
			activity.startActivity(mIntent);
		} else {
			Intent mIntent = new Intent(activity, CheckCodeLoginActivity.class);
			activity.startActivity(mIntent);
		}
	}
}
