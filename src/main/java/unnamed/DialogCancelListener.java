/*
 * Click handler that cancels the dialog passed at construction. The stored activity reference
 * plays no part in the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class DialogCancelListener implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;
    final Dialog dialog;

    public DialogCancelListener(InputPersonalInfoFromHomeActivity activity,
            Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
