/*
 * Finishes the system message page when its back control is tapped.
 */
package unnamed;

import android.view.View;

import wellaza.SystemMsgActivity;

public class SystemMsgBackClickListener implements View.OnClickListener {
	final SystemMsgActivity activity;

	public SystemMsgBackClickListener(SystemMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
