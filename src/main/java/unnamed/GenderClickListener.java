package unnamed;

import android.view.View;

import wellaza.AcountActivity;

/**
 * The gender row: opens the female/male sheet.
 */
public class GenderClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public GenderClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The sheet lives in the activity; this row only opens it.
		AcountActivity.callShowGenderDialog(activity);
	}
}
