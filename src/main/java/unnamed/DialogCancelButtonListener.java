/*
 * Click handler that only cancels the dialog it was given. The activity reference is stored but
 * not used in the shown code.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class DialogCancelButtonListener implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;
    final Dialog dialog;

    public DialogCancelButtonListener(
            InputPersonalInfoFromHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
