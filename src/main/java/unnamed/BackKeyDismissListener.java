/*
 * Dismisses the verification activity's voice dialog when the back key reaches that dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wellaza.VerifyWithoutPasswordActivity;

public class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    final VerifyWithoutPasswordActivity activity;

    public BackKeyDismissListener(VerifyWithoutPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            VerifyWithoutPasswordActivity.getVoiceDialog(activity).dismiss();
        }
        // Returning false leaves the key unconsumed, so the dialog's own back handling still runs.
        // There is no action check, so dismiss runs for both the down and the up event.
        return false;
    }
}
