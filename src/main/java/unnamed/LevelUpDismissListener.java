/*
 * When the dialog it is attached to closes, opens a level-up dialog with the stored message, and
 * that dialog's close button is wired to LevelUpCloseListener.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import wellaza.CircleActivity;
import wellaza.view.MyLevelUpDialog;

public class LevelUpDismissListener implements DialogInterface.OnDismissListener {
    final CircleActivity activity;
    final String message;

    public LevelUpDismissListener(CircleActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // An empty or null message means there is no level-up, so nothing further is shown.
        if (!TextUtils.isEmpty(message)) {
            CircleActivity.setLevelUpDialog(activity, new MyLevelUpDialog(activity, message, new LevelUpCloseListener(this)));
            CircleActivity.getLevelUpDialog(activity).show();
            // Outside touches may cancel the new dialog; this is set after show().
            CircleActivity.getLevelUpDialog(activity).setCanceledOnTouchOutside(true);
        }
    }
}
