package unnamed;

import android.view.View;

import wellaza.CheckCodeLoginActivity;
import wellaza.SettingActivity;
import wellaza.util.ScreenManager;
import wellaza.util.Utility;

/**
 * Logs out: forgets the user and the caches, opens the login screen and closes the others.
 */
public class LogoutClickListener2 implements View.OnClickListener {
	final SettingActivity activity;

	public LogoutClickListener2(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clears the user and both caches before any screen closes.
		Utility.cleanUserData(activity, activity.imageLoader, activity.mCache);
		// Leaves only the login screen; the finish below also ends this one.
		ScreenManager.getScreenManager().popAllActivityExceptOne(CheckCodeLoginActivity.class);
		activity.finish();
	}
}
