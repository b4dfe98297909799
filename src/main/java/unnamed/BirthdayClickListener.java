package unnamed;

import android.view.View;

import wellaza.AcountActivity;

/**
 * The birthday row: opens the date wheels.
 */
public class BirthdayClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public BirthdayClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The picker lives in the activity; this row keeps no state and only opens it.
		AcountActivity.callShowBirthdayPicker(activity);
	}
}
