/*
 * Click handler on the login screen that opens CheckCodeLoginActivity through the activity's
 * openActivity helper.
 */
package unnamed;

import android.view.View;

import wellaza.CheckCodeLoginActivity;
import wellaza.LoginActivity;

public class LoginCheckCodeClickListener implements View.OnClickListener {

    final LoginActivity activity;

    public LoginCheckCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(CheckCodeLoginActivity.class);
    }
}
