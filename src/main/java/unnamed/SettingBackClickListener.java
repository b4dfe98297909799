package unnamed;

import android.view.View;

import wellaza.SettingActivity;

/**
 * Closes the settings screen.
 */
public class SettingBackClickListener implements View.OnClickListener {
	final SettingActivity activity;

	public SettingBackClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only finishes the screen; nothing is saved on the way out.
		activity.finish();
	}
}
