/*
 * Cancels the dialog passed at construction when the attached view is clicked; cancel, unlike
 * dismiss, also fires the dialog's cancel listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class CancelDialogListener implements android.view.View.OnClickListener {

    final InputPersonalInfoActivity activity;

    final Dialog dialog;

    public CancelDialogListener(InputPersonalInfoActivity activity2, Dialog dialog2) {
        activity = activity2;
        dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
