/*
 * Click handler that cancels the activity's address dialog. It looks the dialog up through the
 * static accessor at click time instead of keeping its own reference.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class ActivityDialogCancelListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public ActivityDialogCancelListener(
            InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputPersonalInfoFromHomeActivity.getAddressDialog(activity).cancel();
    }
}
