/*
 * Click handler that closes the app grid screen by finishing the AppTuiActivity it was created
 * with.
 */
package unnamed;

import android.view.View;

import wellaza.AppTuiActivity;

public class AppTuiCloseListener implements View.OnClickListener {
	final AppTuiActivity activity;
	
	public AppTuiCloseListener(AppTuiActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
