/*
 * Logout click handler. It clears stored user data using the activity's image loader and cache,
 * finishes the activity, and dismisses its myDialog.
 */
package unnamed;

import android.view.View;

import wellaza.AcountActivity;
import wellaza.util.Utility;

public class LogoutClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public LogoutClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Utility.cleanUserData(activity, activity.imageLoader, activity.mCache);
		activity.finish();
		activity.myDialog.dismiss();
	}

}
