/*
 * Closes the personal-center activity when its close control is tapped.
 */
package unnamed;

import android.view.View;

import wellaza.MyCenterActivity;

public class MyCenterCloseClickListener implements View.OnClickListener {
	final MyCenterActivity	activity;

	public MyCenterCloseClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
