/*
 * Click listener that closes the circle-choice screen by finishing its ChoiceCircleActivity.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.ChoiceCircleActivity;

public class ChoiceCircleCloseListener implements OnClickListener {

	final ChoiceCircleActivity activity;

	public ChoiceCircleCloseListener(ChoiceCircleActivity choiceCircleActivity) {
		this.activity = choiceCircleActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}
}
