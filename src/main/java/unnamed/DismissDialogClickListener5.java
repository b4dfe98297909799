/*
 * Button for the optional update dialog that schedules the splash start and dismisses myDialog on
 * the owning handler's activity.
 */
package unnamed;

import android.view.View;

import wellaza.SplashActivity;

class DismissDialogClickListener5 implements android.view.View.OnClickListener {
    final UpdateClickHandler owner;

    DismissDialogClickListener5(UpdateClickHandler updateclickhandler) {
        owner = updateclickhandler;
    }

    public void onClick(View view) {
        SplashActivity.scheduleStart(owner.activity);
        owner.activity.myDialog.dismiss();
    }
}
