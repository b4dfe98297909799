/*
 * Dismisses the dialog handed to its constructor when clicked; dismiss closes the dialog without
 * running a cancel listener, unlike cancel.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class DismissDialogClickListener implements android.view.View.OnClickListener {

    final InputPersonalInfoActivity activity;

    final Dialog dialog;

    public DismissDialogClickListener(InputPersonalInfoActivity activity2, Dialog dialog2) {
        activity = activity2;
        dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
