/*
 * Click listener that cancels the dialog given to its constructor, so any cancel listener on that
 * dialog also runs.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class CancelDialogClickListener implements android.view.View.OnClickListener {

    final InputPersonalInfoActivity activity;

    final Dialog dialog;

    public CancelDialogClickListener(InputPersonalInfoActivity activity2, Dialog dialog2) {
        activity = activity2;
        dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
