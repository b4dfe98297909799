/*
 * Dismisses the dialog it was built with when its view is clicked, and does nothing else to the
 * activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.EducationDetailActivity;

public class EducationDialogDismissListener implements View.OnClickListener {
	final EducationDetailActivity activity;
	final Dialog dialog;
	
	public EducationDialogDismissListener(EducationDetailActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}

}
