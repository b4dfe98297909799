/*
 * Opens the account screen from the personal center. A logged-in user with a loaded profile gets
 * AcountActivity, filled with name, gender, logo, birthday, work, industry, invitation,
 * background, status, verification and merchant fields. A user who is not logged in is sent to
 * CheckCodeLoginActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.AcountActivity;
import wellaza.CheckCodeLoginActivity;
import wellaza.MyCenterActivity;
import wellaza.util.SharedPreferenceUtil;

public class MyCenterAccountClickListener implements View.OnClickListener {
	final MyCenterActivity	activity;

	public MyCenterAccountClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			Intent intent = new Intent(activity, AcountActivity.class);
			// Without a stored profile or its list, a logged-in tap does nothing. All extras are
			// read from the response held by MyCenterActivity, not fetched again.
			if (MyCenterActivity.getMyInfoResp(activity) != null && MyCenterActivity.getMyInfoResp(activity).list != null) {
				intent.putExtra("user_name", MyCenterActivity.getMyInfoResp(activity).list.user_name);
				intent.putExtra("user_gender", MyCenterActivity.getMyInfoResp(activity).list.gender);
				intent.putExtra("user_logo", MyCenterActivity.getMyInfoResp(activity).list.logo);
				intent.putExtra("user_birthday", MyCenterActivity.getMyInfoResp(activity).list.birthday);
				intent.putExtra("user_merchant", MyCenterActivity.getMyInfoResp(activity).list.subtitle);
				intent.putExtra("user_position", MyCenterActivity.getMyInfoResp(activity).list.position);
				intent.putExtra("user_position_id",
								MyCenterActivity.getMyInfoResp(activity).list.position_id);
				intent.putExtra("industry_id", MyCenterActivity.getMyInfoResp(activity).list.industry_id);
				intent.putExtra("invitation_code",
								MyCenterActivity.getMyInfoResp(activity).list.is_show_to_invitation_code);
				// bg_url is dereferenced for both url and bg_img_id, so the profile must carry a
				// background object here.
				intent.putExtra("info_bg", MyCenterActivity.getMyInfoResp(activity).list.bg_url.url);
				intent.putExtra("info_bg_id",
								MyCenterActivity.getMyInfoResp(activity).list.bg_url.bg_img_id);
				intent.putExtra("status", MyCenterActivity.getMyInfoResp(activity).list.worktype);
				intent.putExtra("is_verify", MyCenterActivity.getMyInfoResp(activity).list.is_verify);
				intent.putExtra("merchant_id", MyCenterActivity.getMyInfoResp(activity).list.work_merchant_id);
				activity.startActivity(intent);
			}
		} else {
			// The login screen is opened without extras.
			Intent mIntent = new Intent(activity, CheckCodeLoginActivity.class);
			activity.startActivity(mIntent);
		}
	}
}
