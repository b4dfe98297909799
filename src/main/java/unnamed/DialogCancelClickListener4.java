/*
 * Closes the dialog it was built with by cancelling it on click; the stored activity is not used
 * in onClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.PersonalIntensionActivity;

public class DialogCancelClickListener4 implements View.OnClickListener{
    final PersonalIntensionActivity activity;
    final Dialog dialog;

    public DialogCancelClickListener4(final PersonalIntensionActivity activity,final Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
