/*
 * Closes the given dialog when the view it is attached to is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class CancelDialogClickListenerB implements View.OnClickListener {
	private final InputPersonalInfoFromHomeActivity activity;
	private final Dialog dialog;

	public CancelDialogClickListenerB(InputPersonalInfoFromHomeActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Uses cancel() rather than dismiss(), so any cancel listener set on the dialog runs
		// before it closes.
		dialog.cancel();
	}

}
