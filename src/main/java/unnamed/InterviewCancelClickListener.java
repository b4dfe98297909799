/*
 * Closes the activity's detail dialog by cancelling it when the cancel view is tapped.
 */
package unnamed;

import android.view.View;

import wellaza.SubscribeDetailActivity;

public class InterviewCancelClickListener implements View.OnClickListener {
	
	final SubscribeDetailActivity activity;
	
	public InterviewCancelClickListener(SubscribeDetailActivity activity) {
		this.activity = activity;
	}
	
	

	@Override
	public void onClick(View arg0) {
		activity.getDetailDialog(activity).cancel();
	}

}
