/*
 * Dialog key listener that dismisses the activity's dialog when the back key arrives.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.view.KeyEvent;

import wellaza.SetUPUserPasswordActivity;

public class DialogKeyListener implements OnKeyListener {
	final SetUPUserPasswordActivity activity;

	public DialogKeyListener(SetUPUserPasswordActivity setUPUserPasswordActivity) {
		activity = setUPUserPasswordActivity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Both the down and up events of the back key reach this check, so dismiss can be called
		// twice. Other keys pass through untouched.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SetUPUserPasswordActivity.getDialog(activity).dismiss();
		}
		// Returning false leaves the event unconsumed, so the dialog's default handling still
		// runs.
		return false;
	}
}
