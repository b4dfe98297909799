/*
 * Handles a tap on the account entry of the personal center. A logged-in user goes to
 * AcountActivity, with the profile fields from the fragment's cached info copied into Intent
 * extras. Anyone else goes to the check-code login screen. The info is read through
 * MyCenterFragment.getMyInfo on every access, so the extras carry whatever that fragment holds at
 * the moment of the click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.AcountActivity;
import wellaza.CheckCodeLoginActivity;
import wellaza.fragment.MyCenterFragment;
import wellaza.util.SharedPreferenceUtil;

public class AccountClickListener implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public AccountClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(fragment.context)) {
			Intent intent = new Intent(fragment.context, AcountActivity.class);
			// Without a loaded profile and its list, the tap does nothing at all, because every
			// extra below reads fields of that list.
			if (MyCenterFragment.getMyInfo(fragment) == null||MyCenterFragment.getMyInfo(fragment).list == null) {
				return;
			}
			intent.putExtra("user_name", MyCenterFragment.getMyInfo(fragment).list.user_name);
			intent.putExtra("user_gender", MyCenterFragment.getMyInfo(fragment).list.gender);
			intent.putExtra("user_logo", MyCenterFragment.getMyInfo(fragment).list.logo);
			intent.putExtra("user_birthday", MyCenterFragment.getMyInfo(fragment).list.birthday);
			intent.putExtra("user_merchant", MyCenterFragment.getMyInfo(fragment).list.subtitle);
			intent.putExtra("user_position", MyCenterFragment.getMyInfo(fragment).list.position);
			intent.putExtra("user_position_id",
					MyCenterFragment.getMyInfo(fragment).list.position_id);
			intent.putExtra("industry_id",
					MyCenterFragment.getMyInfo(fragment).list.industry_id);
			intent.putExtra("invitation_code",
					MyCenterFragment.getMyInfo(fragment).list.is_show_to_invitation_code);

			// Requires bg_url to be non-null whenever list is. Both its url and its bg_img_id are
			// sent.
			intent.putExtra("info_bg", MyCenterFragment.getMyInfo(fragment).list.bg_url.url);
			// 发送bg_img_id
			intent.putExtra("info_bg_id", MyCenterFragment.getMyInfo(fragment).list.bg_url.bg_img_id);

			intent.putExtra("status", MyCenterFragment.getMyInfo(fragment).list.worktype);
			intent.putExtra("is_verify",
					MyCenterFragment.getMyInfo(fragment).list.is_verify);
			intent.putExtra("merchant_id", MyCenterFragment.getMyInfo(fragment).list.work_merchant_id);
			fragment.startActivity(intent);
		} else {
			Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
			fragment.startActivity(intent);
		}
	}

}
