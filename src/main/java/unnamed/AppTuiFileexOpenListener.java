/*
 * Click handler that opens FileexActivity from the app grid screen with an explicit intent. The
 * grid activity is not finished, so it stays on the back stack beneath the new screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.AppTuiActivity;
import wellaza.FileexActivity;

public class AppTuiFileexOpenListener implements View.OnClickListener {
	final AppTuiActivity activity;
	
	public AppTuiFileexOpenListener(AppTuiActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, FileexActivity.class);
		activity.startActivity(intent);
	}
}
