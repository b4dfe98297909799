/*
 * Chains a level-up dialog after another dialog closes. When the watched dialog is dismissed and a
 * message was given, it builds a MyLevelUpDialog with that message, stores it on the activity and
 * shows it.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import wellaza.UserCircleActivity;
import wellaza.view.MyLevelUpDialog;

public class LevelUpDismissListener3 implements DialogInterface.OnDismissListener {

    final UserCircleActivity activity;
    final String message;

    public LevelUpDismissListener3(UserCircleActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // A null or empty message skips the level-up dialog entirely.
        if (!TextUtils.isEmpty(message)) {

            UserCircleActivity.setLevelUpDialog(activity, new MyLevelUpDialog(activity, message, new LevelUpCloseListener2(this)));
            UserCircleActivity.getLevelUpDialog(activity).show();
            // Touching outside also closes it. Its close button, LevelUpCloseListener2, reads the
            // dialog back from the activity, which is why it is stored there.
            UserCircleActivity.getLevelUpDialog(activity).setCanceledOnTouchOutside(true);
        }
    }
}
