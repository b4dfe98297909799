/*
 * Sends a logged-in user to MyMarkListActivity after logging the myCenterFragment_mark analytics
 * event; otherwise it opens the check-code login screen. The login flag is read from shared
 * preferences on each tap, so a login finished elsewhere takes effect on the next tap without
 * rebuilding the listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.CheckCodeLoginActivity;
import wellaza.MyMarkListActivity;
import wellaza.fragment.MyCenterFragment;
import wellaza.util.SharedPreferenceUtil;

public class MarkClickListener implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public MarkClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(fragment.context)) {
			MobclickAgent.onEvent(fragment.getActivity(), "myCenterFragment_mark");
			Intent intentMark = new Intent(fragment.getActivity(),
					MyMarkListActivity.class);
			fragment.startActivity(intentMark);
		} else {
			Intent intentMark = new Intent(fragment.context,
					CheckCodeLoginActivity.class);
			fragment.startActivity(intentMark);
		}
	}

}
