/*
 * Stores the interview-info response carried by the message on the activity. On success it shows
 * the response's list as the job item; otherwise it toasts the response's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SubscribeDetailActivity;
import wellaza.bean.UserInterviewInfoResp;
import wellaza.util.MentionUtil;

public class InterviewInfoHandler extends Handler {
	final SubscribeDetailActivity activity;
	
	public InterviewInfoHandler(SubscribeDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
        activity.setInterviewInfo(activity, (UserInterviewInfoResp) msg.obj);
		// Only a success value of 1 counts as success; any other value takes the error path.
		if (activity.getInterviewInfo(activity).success == 1) {
			activity.showJobItem(
					activity,
					activity.getInterviewInfo(activity).list);
		} else {
			MentionUtil.showToast(activity,
					activity.getInterviewInfo(activity).error);
		}
	}
}
