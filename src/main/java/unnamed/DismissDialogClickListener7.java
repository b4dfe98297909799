/*
 * Closes the activity's voice dialog on click. Unlike DismissAndCloseClickListener, it requests no
 * voice code.
 */
package unnamed;

import android.view.View;

import wellaza.VerifyWithoutPasswordActivity;

public class DismissDialogClickListener7 implements View.OnClickListener {
    final VerifyWithoutPasswordActivity activity;

    public DismissDialogClickListener7(VerifyWithoutPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VerifyWithoutPasswordActivity.getVoiceDialog(activity).dismiss();
    }
}
