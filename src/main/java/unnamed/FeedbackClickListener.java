package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FeedBackActivity;
import wellaza.SettingActivity;

/**
 * Opens the feedback screen.
 */
public class FeedbackClickListener implements View.OnClickListener {
	final SettingActivity activity;

	public FeedbackClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Started without a result; the settings screen gets nothing back.
		activity.startActivity(new Intent(activity, FeedBackActivity.class));
	}
}
