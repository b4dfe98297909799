/*
 * Closes the bonus dialog stored on the user circle activity when clicked. The dialog is looked up
 * at click time, not when the listener is built.
 */
package unnamed;

import android.view.View;

import wellaza.UserCircleActivity;

public class DismissDialogClickListener6 implements View.OnClickListener {

    final UserCircleActivity activity;

    public DismissDialogClickListener6(UserCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserCircleActivity.getBonusDialog(activity).dismiss();
    }
}
