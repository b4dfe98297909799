/*
 * Reacts to a status-change reply. When its success flag is 1, it requests the user's interview
 * info again with the activity's shared map and sends that UserInterviewInfoResp reply to the
 * detail handler. Otherwise it toasts the reply's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SubscribeDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.bean.UserInterviewInfoResp;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;

public class InterviewInfoRefreshHandler extends Handler {
	final SubscribeDetailActivity activity;
	
	public InterviewInfoRefreshHandler(SubscribeDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be a BaseBean, or the cast throws.
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			// The shared map is sent as it is now, so keys put by earlier requests on the same map
			// go with it.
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
