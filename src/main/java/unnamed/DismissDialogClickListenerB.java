/*
 * Closes the given dialog on click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class DismissDialogClickListenerB implements View.OnClickListener {
	private final InputPersonalInfoFromHomeActivity activity;
	private final Dialog dialog;

	public DismissDialogClickListenerB(InputPersonalInfoFromHomeActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// dismiss() closes the dialog without calling any cancel listener set on it, unlike the
		// cancel-based click listeners.
		dialog.dismiss();
	}

}
