/*
 * Cancels the dialog it was built with when clicked, so the dialog closes without applying a
 * choice.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class DialogCancelClickListener3 implements View.OnClickListener {
	public DialogCancelClickListener3(InputPersonalInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// cancel() also triggers any cancel listener set on the dialog.
		dialog.cancel();
	}

	final InputPersonalInfoActivity activity;
	final Dialog dialog;
}
