/*
 * Sends a logged-in user to RecentVisitorListActivity after logging the visitor analytics event,
 * and a logged-out user to the check-code login screen with no event. Both intents are started
 * through the fragment; the logged-in one is built from getActivity and the other from the
 * fragment's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.CheckCodeLoginActivity;
import wellaza.RecentVisitorListActivity;
import wellaza.fragment.MyCenterFragment;
import wellaza.util.SharedPreferenceUtil;

public class VisitorClickListener implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public VisitorClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(fragment.context)) {
			MobclickAgent.onEvent(fragment.getActivity(), "myCenterFragment_visitor");
			Intent intentRecent = new Intent(fragment.getActivity(),
					RecentVisitorListActivity.class);
			fragment.startActivity(intentRecent);

		} else {
			Intent intentRecent = new Intent(fragment.context,
					CheckCodeLoginActivity.class);
			fragment.startActivity(intentRecent);
		}
	}

}
