/*
 * When the cached profile and its list are loaded, opens SettingActivity with the profile's
 * user_trouble value as the troubleFree extra. Otherwise it logs the user out through
 * Common.userLogout and opens no screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.SettingActivity;
import wellaza.fragment.MyCenterFragment;
import wellaza.util.Common;

public class SettingClickListener implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public SettingClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if (MyCenterFragment.getMyInfo(fragment) != null&&MyCenterFragment.getMyInfo(fragment).list != null) {
			// The setting analytics event is logged only on this path, never before a logout.
			MobclickAgent.onEvent(fragment.getActivity(), "myCenterFragment_setting");
			Intent intentSetting = new Intent(fragment.activity, SettingActivity.class);
			intentSetting.putExtra("troubleFree",MyCenterFragment.getMyInfo(fragment).list.user_trouble);
			fragment.startActivity(intentSetting);
		}else {
			Common.userLogout(fragment.getActivity());
		}
	}

}
