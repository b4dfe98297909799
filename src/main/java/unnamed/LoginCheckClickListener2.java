/*
 * Sends a logged-out user to the check-code login screen. For a logged-in user the tap has no
 * effect at all, not even an analytics event.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CheckCodeLoginActivity;
import wellaza.fragment.MyCenterFragment;
import wellaza.util.SharedPreferenceUtil;

public class LoginCheckClickListener2 implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public LoginCheckClickListener2(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if (!SharedPreferenceUtil.isLogin(fragment.context)) {
			Intent intent = new Intent(fragment.context, CheckCodeLoginActivity.class);
			fragment.startActivity(intent);
		}
	}

}
