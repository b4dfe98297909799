/*
 * Confirms an interview. It records "2" as the activity's selected value, puts that status and the
 * interview id into the activity's shared request map, and posts the map to the interview-status
 * endpoint, with the BaseBean reply going to the activity's dialog handler.
 */
package unnamed;

import android.view.View;

import wellaza.SubscribeDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;

public class InterviewConfirmClickListener implements View.OnClickListener {

	final SubscribeDetailActivity activity;
	
	public InterviewConfirmClickListener(SubscribeDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		// The code stored here is what getSelectedDate returns later, so it must match the status
		// sent.
		activity.setSelectedDate(activity, "2");
		activity.map.put("status", "2");
		activity.map.put("interview_id", activity.getInterviewId(activity));
		CommonController.getInstance().post(
				"https://www.jobstore.example/User/setInterviewStatusV2", activity.map,
				activity, activity.getDialogHandler(activity),
				BaseBean.class);
	}
}
