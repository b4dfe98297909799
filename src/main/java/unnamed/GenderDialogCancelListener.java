package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.AcountActivity;

/**
 * Cancels the given gender dialog. The activity reference is held but never read.
 */
public class GenderDialogCancelListener implements View.OnClickListener {
	private final AcountActivity activity;
	private final Dialog dialog;

	public GenderDialogCancelListener(AcountActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}

}
