/*
 * Dismisses the dialog it was built with when its view is clicked; the activity is not touched.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.EducationDetailActivity;

public class EducationDialogCancelListener implements View.OnClickListener {
	final EducationDetailActivity activity;
	final Dialog dialog;
	
	public EducationDialogCancelListener(EducationDetailActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}

}
