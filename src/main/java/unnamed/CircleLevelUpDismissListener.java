/*
 * When the dialog it is attached to is dismissed, opens a level-up dialog with the stored content,
 * so the two dialogs appear one after the other.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import wellaza.fragment.CircleFragment;
import wellaza.view.MyLevelUpDialog;

public class CircleLevelUpDismissListener implements DialogInterface.OnDismissListener {

    final CircleFragment fragment;
    final String content;

    public CircleLevelUpDismissListener(CircleFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Null or empty content shows nothing.
        if (!TextUtils.isEmpty(content)) {
            // The dialog is stored on the fragment before it is shown, so the close listener can
            // reach it through the fragment.
            CircleFragment.setLevelUpDialog(fragment, new MyLevelUpDialog(fragment.context, content, new CircleLevelUpCloseListener(this)));
            CircleFragment.getLevelUpDialog(fragment).show();
            CircleFragment.getLevelUpDialog(fragment).setCanceledOnTouchOutside(true);
        }
    }
}
