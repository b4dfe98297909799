/*
 * Declines an interview. It records "4" as the activity's selected value and posts status "4", the
 * interview id and a note_id to the interview-status endpoint in the activity's shared map, with
 * the reply going to the dialog handler.
 */
package unnamed;

import android.view.View;

import wellaza.SubscribeDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;

public class InterviewDeclineClickListener implements View.OnClickListener {
	
	final SubscribeDetailActivity activity;
	
	public InterviewDeclineClickListener(SubscribeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.setSelectedDate(activity, "4");
		activity.map.put("status", "4");
		activity.map.put("interview_id",
				activity.getInterviewId(activity));
		// Unlike the confirm request, this one also carries note_id, taken from the activity's
		// selected value.
		activity.map.put("note_id",
				activity.getSelectedValue(activity));
		CommonController.getInstance().post(
				"https://www.jobstore.example/User/setInterviewStatusV2", activity.map,
				activity, activity.getDialogHandler(activity),
				BaseBean.class);
	}
}
