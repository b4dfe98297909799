/*
 * Opens the check-code login screen and passes along the phone number typed so far.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CheckCodeLoginActivity;
import wellaza.VerifyWithoutPasswordActivity;

public class CheckCodeLoginClickListener2 implements View.OnClickListener {
    final VerifyWithoutPasswordActivity activity;

    public CheckCodeLoginClickListener2(VerifyWithoutPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CheckCodeLoginActivity.class);
        // This trims only leading and trailing whitespace and keeps inner spaces. The register and
        // send-code listeners also remove every space.
        intent.putExtra("phone", VerifyWithoutPasswordActivity.getPhoneInput(activity).getText().toString().trim());
        activity.startActivity(intent);
    }
}
