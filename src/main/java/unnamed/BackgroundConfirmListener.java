/*
 * Confirm button of the delete dialog. It saves the category that BackgroundDeleteListener
 * recorded on the activity into shared preferences, then closes the screen and its dialog.
 */
package unnamed;

import android.view.View;

import wellaza.UserBackgroundListActtivity;
import wellaza.util.SharedPreferenceUtil;

class BackgroundConfirmListener implements View.OnClickListener {

    final BackgroundDeleteListener owner;

    BackgroundConfirmListener(BackgroundDeleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SharedPreferenceUtil.putInfoString(owner.adapter.activity, "", UserBackgroundListActtivity.getCategory(owner.adapter.activity));
        owner.adapter.activity.finish();
        // The dialog is dismissed in the same click, so it does not stay on screen after finish().
        owner.adapter.activity.myDialog.dismiss();
    }
}
