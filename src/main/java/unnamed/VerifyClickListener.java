/*
 * Asks the verification activity to bring up its voice dialog through triggerVoiceDialog.
 */
package unnamed;

import android.view.View;

import wellaza.VerifyWithoutPasswordActivity;

public class VerifyClickListener implements View.OnClickListener {
    final VerifyWithoutPasswordActivity activity;

    public VerifyClickListener(VerifyWithoutPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VerifyWithoutPasswordActivity.triggerVoiceDialog(activity);
    }
}
