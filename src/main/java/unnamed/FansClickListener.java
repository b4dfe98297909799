/*
 * Sends a logged-in user to MarkMeListActivity after logging the myCenterFragment_fans analytics
 * event. A logged-out user goes to the check-code login screen and no event is logged. The login
 * flag is read from shared preferences on each tap, so it reflects the latest login or logout.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.CheckCodeLoginActivity;
import wellaza.MarkMeListActivity;
import wellaza.fragment.MyCenterFragment;
import wellaza.util.SharedPreferenceUtil;

public class FansClickListener implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public FansClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(fragment.context)) {
			MobclickAgent.onEvent(fragment.getActivity(), "myCenterFragment_fans");
			Intent intentFans = new Intent(fragment.getActivity(),
					MarkMeListActivity.class);
			fragment.startActivity(intentFans);
		} else {
			Intent intentFans = new Intent(fragment.context,
					CheckCodeLoginActivity.class);
			fragment.startActivity(intentFans);
		}
	}

}
