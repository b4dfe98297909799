/*
 * Back-key handler for the optional update dialog: back dismisses the dialog and schedules the
 * splash start, the same as the dismiss button.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wellaza.SplashActivity;

class UpdateBackKeyListener implements android.content.DialogInterface.OnKeyListener {
    final UpdateClickHandler owner;

    UpdateBackKeyListener(UpdateClickHandler updateclickhandler) {
        owner = updateclickhandler;
    }

    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            owner.activity.myDialog.dismiss();
            SplashActivity.scheduleStart(owner.activity);
        }
        // Returning false leaves the key event unconsumed.
        return false;
    }
}
