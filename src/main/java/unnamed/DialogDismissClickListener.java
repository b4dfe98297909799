/*
 * Click handler that dismisses the dialog passed at construction. Unlike cancel, dismiss does not
 * invoke the dialog's cancel listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.AcountActivity;

public class DialogDismissClickListener implements View.OnClickListener {
	private final AcountActivity activity;
	private final Dialog dialog;

	public DialogDismissClickListener(AcountActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
