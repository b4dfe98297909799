package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.AboutUsActivity;
import wellaza.SettingActivity;

/**
 * Opens the about screen.
 */
public class AboutClickListener implements View.OnClickListener {
	final SettingActivity activity;

	public AboutClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, AboutUsActivity.class));
	}
}
