/*
 * Opens the job detail screen for the interview on display. It passes the job id, merchant id and
 * merchant title from the stored interview info in a bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import wellaza.JobDetailActivityNewFrist;
import wellaza.SubscribeDetailActivity;

public class InterviewJobDetailClickListener implements View.OnClickListener {
	
	final SubscribeDetailActivity activity;
	
	public InterviewJobDetailClickListener(SubscribeDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Bundle bundle = new Bundle();
		// Interview info with a non-null list must already be stored on the activity. Otherwise
		// these reads throw a NullPointerException.
		bundle.putString(
				"jobId",
				activity.getInterviewInfo(
						activity).list.job_id);
		bundle.putString(
				"merchant_id",
				activity.getInterviewInfo(
						activity).list.merchant_id);
		bundle.putString(
				"merchantTitle",
				activity.getInterviewInfo(
						activity).list.merchant_title);
		activity.openActivity(
				JobDetailActivityNewFrist.class,
				bundle);
	}
}
