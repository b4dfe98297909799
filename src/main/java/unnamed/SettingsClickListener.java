package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.MyCenterActivity;
import wellaza.SettingActivity;
import wellaza.util.Common;

/**
 * Opens settings once the profile is loaded; without one the user is logged out.
 */
public class SettingsClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public SettingsClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Both the response and its list must be present; if either is missing, the user is logged
		// out.
		if (MyCenterActivity.getMyInfoResp(activity) != null && MyCenterActivity.getMyInfoResp(activity).list != null) {
			Intent intent = new Intent(activity, SettingActivity.class);
			intent.putExtra("troubleFree", MyCenterActivity.getMyInfoResp(activity).list.user_trouble);
			activity.startActivity(intent);
		} else {
			Common.userLogout(activity);
		}
	}
}
