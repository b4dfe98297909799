/*
 * Handles the reply to an interview-status post. When success is 1, it posts the activity's shared
 * map to the interview-info endpoint, and the detail handler receives the UserInterviewInfoResp.
 * Any other value shows the reply's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SubscribeDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.bean.UserInterviewInfoResp;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;

public class InterviewStatusHandler extends Handler {
	final SubscribeDetailActivity activity;
	
	public InterviewStatusHandler(SubscribeDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The cast requires msg.obj to be a BaseBean; anything else throws ClassCastException.
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			CommonController
					.getInstance().post(
							"https://www.jobstore.example/User/getUserInterviewInfo",
							activity.map, activity,
							activity.getDetailHandler(activity),
							UserInterviewInfoResp.class);
		} else {
			MentionUtil.showToast(activity,
					resp.error);
		}
	}
}
