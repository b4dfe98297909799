/*
 * On a back key event it dismisses the activity's alert dialog. It then returns false so the key
 * still goes on to the dialog's default handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wellaza.RegisterActivity;

public class DialogBackKeyListener2 implements DialogInterface.OnKeyListener{
	final RegisterActivity activity;
	public DialogBackKeyListener2(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK){
			RegisterActivity.getAlertDialog(activity).dismiss();
		}
		return false;
	}
}
