/*
 * Requests the voice code and then dismisses the voice dialog, both in a single click.
 */
package unnamed;

import android.view.View;

import wellaza.VerifyWithoutPasswordActivity;

public class DismissAndCloseClickListener implements View.OnClickListener {
    final VerifyWithoutPasswordActivity activity;

    public DismissAndCloseClickListener(VerifyWithoutPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The voice code is requested first, and only then is the dialog closed.
        VerifyWithoutPasswordActivity.triggerVoiceCode(activity);
        VerifyWithoutPasswordActivity.getVoiceDialog(activity).dismiss();
    }
}
