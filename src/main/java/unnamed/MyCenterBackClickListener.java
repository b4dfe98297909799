/*
 * Closes the personal-center activity when its back control is tapped.
 */
package unnamed;

import android.view.View;

import wellaza.MyCenterActivity;

public class MyCenterBackClickListener implements View.OnClickListener {
	final MyCenterActivity	activity;

	public MyCenterBackClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
