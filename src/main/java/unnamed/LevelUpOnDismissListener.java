/*
 * When the dialog it is attached to closes, opens a level-up dialog with the given message. The
 * new dialog is stored in the fragment first, so its close button's listener can reach it and
 * dismiss it.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import wellaza.fragment.FoundFragment;
import wellaza.view.MyLevelUpDialog;

public class LevelUpOnDismissListener implements DialogInterface.OnDismissListener {
	final FoundFragment fragment;
	final String message;

	public LevelUpOnDismissListener(FoundFragment foundFragment, String message) {
		fragment = foundFragment;
		this.message = message;
	}

	@Override
    public void onDismiss(DialogInterface dialog) {
        // show the level-up dialog only when a level-up message was given
        if (!TextUtils.isEmpty(message)) {
        	FoundFragment.setLevelUpDialog(fragment,new MyLevelUpDialog(this.fragment.context, message, new LevelUpDialogCloseListener(this)));
        	FoundFragment.getLevelUpDialog(fragment).show();
        	// Lets a tap outside the dialog close it as well.
        	FoundFragment.getLevelUpDialog(fragment).setCanceledOnTouchOutside(true);
        }

    }
}
