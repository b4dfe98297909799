package unnamed;

import android.view.View;

import wellaza.SettingActivity;

/**
 * Asks the server for a newer version.
 */
public class UpdateButtonClickListener implements View.OnClickListener {
	final SettingActivity activity;

	public UpdateButtonClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The request and the handling of its reply sit in SettingActivity.
		SettingActivity.checkUpdate(activity);
	}
}
