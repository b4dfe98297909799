/*
 * Click listener that dismisses the dialog held in ChoiceCircleActivity's myDialog field and
 * leaves the activity itself open.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.ChoiceCircleActivity;

public class ChoiceCircleDismissListener implements OnClickListener {

	final ChoiceCircleActivity activity;

	public ChoiceCircleDismissListener(ChoiceCircleActivity choiceCircleActivity) {
		this.activity = choiceCircleActivity;
	}

	@Override
	public void onClick(View v) {
		activity.myDialog.dismiss();

	}
}
