/*
 * Key listener for a dialog that dismisses the activity's tip dialog when the back key arrives.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wellaza.AcountActivity;

public class PopupBackKeyListener implements DialogInterface.OnKeyListener {
	private final AcountActivity activity;

	public PopupBackKeyListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
            AcountActivity.getTipDialog(activity).dismiss();
        }
        // Returning false leaves every key event unconsumed, back included, so the dialog's
        // default key handling still runs.
        return false;
	}

}
