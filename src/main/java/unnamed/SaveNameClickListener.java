package unnamed;

import android.view.View;

import wellaza.AcountActivity;

/**
 * Save button next to the name: saves the profile.
 */
public class SaveNameClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public SaveNameClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Saving is left wholly to the activity; this listener holds no state.
		AcountActivity.callSaveUserInfo(activity);
	}
}
