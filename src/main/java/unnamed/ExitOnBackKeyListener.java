/*
 * Back-key handler for the forced-update dialog: back dismisses the dialog and ends the process
 * with System.exit(0).
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wellaza.SplashActivity;

class ExitOnBackKeyListener implements android.content.DialogInterface.OnKeyListener {
    final UpdateClickHandler owner;

    ExitOnBackKeyListener(UpdateClickHandler updateclickhandler) {
        owner = updateclickhandler;
    }

    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            SplashActivity.getSplashDialog(owner.activity).dismiss();
            System.exit(0);
        }
        // Only reached for keys other than back, which are left unconsumed.
        return false;
    }
}
