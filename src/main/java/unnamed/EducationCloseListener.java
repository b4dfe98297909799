/*
 * Closes the education detail screen by finishing the activity it was given, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import wellaza.EducationDetailActivity;

public class EducationCloseListener implements View.OnClickListener {
	final EducationDetailActivity activity;
	
	public EducationCloseListener(EducationDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
