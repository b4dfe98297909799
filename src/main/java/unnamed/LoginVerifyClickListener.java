/*
 * Click handler on the login screen that opens VerifyWithoutPasswordActivity through the
 * activity's openActivity helper.
 */
package unnamed;

import android.view.View;

import wellaza.LoginActivity;
import wellaza.VerifyWithoutPasswordActivity;

public class LoginVerifyClickListener implements View.OnClickListener {

    final LoginActivity activity;

    public LoginVerifyClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(VerifyWithoutPasswordActivity.class);
    }
}
