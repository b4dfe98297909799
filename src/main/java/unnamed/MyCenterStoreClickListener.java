/*
 * Opens StoreActivity from the personal center with no extras and no login check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.MyCenterActivity;
import wellaza.StoreActivity;

public class MyCenterStoreClickListener implements View.OnClickListener {
	final MyCenterActivity	activity;

	public MyCenterStoreClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent mIntent = new Intent(activity, StoreActivity.class);
		activity.startActivity(mIntent);
	}
}
