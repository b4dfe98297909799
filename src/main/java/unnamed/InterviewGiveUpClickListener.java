/*
 * On tap, asks the activity to show its dialog, passing a fixed prompt string for the give-up
 * reason.
 */
package unnamed;

import android.view.View;

import wellaza.SubscribeDetailActivity;

public class InterviewGiveUpClickListener implements View.OnClickListener {
	final SubscribeDetailActivity activity;
	
	public InterviewGiveUpClickListener(SubscribeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.showDialog(activity, "放弃原因");
	}
}
