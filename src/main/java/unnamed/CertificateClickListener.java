/*
 * Routes a tap on the verification entry of the personal center to CertificateActivity. It passes
 * the user's name, logo and subtitle, plus a status string equal to the profile's is_verify.
 * Logged-out users go to the login screen instead. The profile from MyCenterFragment.getMyInfo
 * must already be loaded with its list, because it is dereferenced before any value is compared.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.CertificateActivity;
import wellaza.CheckCodeLoginActivity;
import wellaza.fragment.MyCenterFragment;
import wellaza.util.SharedPreferenceUtil;

public class CertificateClickListener implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public CertificateClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(fragment.context)) {
			// The analytics event is logged on every logged-in tap, even when is_verify matches
			// none of the branches below.
			MobclickAgent.onEvent(fragment.getActivity(), "myCenterFragment_authentication");

			// Only the four values -1, 0, 1 and 2 open the screen. Any other value, null included,
			// ends the tap with no navigation.
			if (TextUtils.equals("-1", MyCenterFragment.getMyInfo(fragment).list.is_verify)) {
				Intent intent = new Intent(fragment.context,
						CertificateActivity.class);
				intent.putExtra("user_name", MyCenterFragment.getMyInfo(fragment).list.user_name);
				intent.putExtra("user_logo", MyCenterFragment.getMyInfo(fragment).list.logo);
				intent.putExtra("user_merchant", MyCenterFragment.getMyInfo(fragment).list.subtitle);
				intent.putExtra("status", "-1");
				fragment.startActivity(intent);
			} else if (TextUtils.equals("0", MyCenterFragment.getMyInfo(fragment).list.is_verify)) {
				Intent intent = new Intent(fragment.context,
						CertificateActivity.class);
				intent.putExtra("photoPath", MyCenterFragment.getMyInfo(fragment).list.verify_photo);
				intent.putExtra("user_name", MyCenterFragment.getMyInfo(fragment).list.user_name);
				intent.putExtra("user_logo", MyCenterFragment.getMyInfo(fragment).list.logo);
				intent.putExtra("user_merchant", MyCenterFragment.getMyInfo(fragment).list.subtitle);
				intent.putExtra("status", "0");
				fragment.startActivity(intent);

			} else if (TextUtils.equals("1", MyCenterFragment.getMyInfo(fragment).list.is_verify)) {
				Intent intent = new Intent(fragment.context,
						CertificateActivity.class);
				intent.putExtra("photoPath", MyCenterFragment.getMyInfo(fragment).list.verify_photo);
				intent.putExtra("user_name", MyCenterFragment.getMyInfo(fragment).list.user_name);
				intent.putExtra("user_logo", MyCenterFragment.getMyInfo(fragment).list.logo);
				intent.putExtra("user_merchant", MyCenterFragment.getMyInfo(fragment).list.subtitle);
				intent.putExtra("status", "1");

				fragment.startActivity(intent);

			} else if (TextUtils.equals("2", MyCenterFragment.getMyInfo(fragment).list.is_verify)) {
				Intent intent = new Intent(fragment.context,
						CertificateActivity.class);
				intent.putExtra("user_name", MyCenterFragment.getMyInfo(fragment).list.user_name);
				intent.putExtra("user_logo", MyCenterFragment.getMyInfo(fragment).list.logo);
				intent.putExtra("user_merchant", MyCenterFragment.getMyInfo(fragment).list.subtitle);
				intent.putExtra("status", "2");

				fragment.startActivity(intent);
			}
		} else {
			Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
			fragment.startActivity(intent);
		}
	}

}
