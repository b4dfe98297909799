/*
 * Click handler that cancels the dialog passed at construction, so the dialog's cancel listener,
 * if one is set, runs before it closes.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.AcountActivity;

public class DialogCancelClickListener2 implements View.OnClickListener {
	private final AcountActivity activity;
	private final Dialog dialog;

	public DialogCancelClickListener2(AcountActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}

}
