/*
 * For a logged-in user, logs the moment analytics event and opens UserCircleActivity for the
 * stored userId with a fixed title. Logged-out users get the check-code login screen instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.CheckCodeLoginActivity;
import wellaza.UserCircleActivity;
import wellaza.fragment.MyCenterFragment;
import wellaza.util.SharedPreferenceUtil;

public class MomentClickListener implements View.OnClickListener {
	final MyCenterFragment fragment;

	public MomentClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
				if (SharedPreferenceUtil.isLogin(fragment.context)) {
					//我的动态
					MobclickAgent.onEvent(fragment.getActivity(), "myCenterFragment_moment");
					Intent intent_dynamic = new Intent(fragment.context,
							UserCircleActivity.class);
					// The userId comes from shared preferences rather than from the loaded
					// profile, so this path works even before getMyInfo has data.
					intent_dynamic.putExtra("userId", SharedPreferenceUtil.getInfoString(fragment.context, "userId"));
					intent_dynamic.putExtra("title", "我的动态");
					fragment.startActivity(intent_dynamic);
				} else {
					Intent intent = new Intent(fragment.context,
							CheckCodeLoginActivity.class);
					fragment.startActivity(intent);
				}
			
	}

}
