/*
 * On click, cancels the dialog passed at construction; the activity reference is kept on the
 * object but onClick never reads it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.PersonalIntensionActivity;

public class DialogDismissClickListener2 implements View.OnClickListener{
    final PersonalIntensionActivity activity;
    final Dialog dialog;

    public DialogDismissClickListener2(final PersonalIntensionActivity activity,final Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
