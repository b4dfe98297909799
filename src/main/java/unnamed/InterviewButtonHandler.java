/*
 * Receives an interview-info response, stores it on the subscribe-detail activity, and then reads
 * it back through the activity's getters. On success it puts the response's button title into both
 * the status text and the action button, and it styles the button from is_click. On failure it
 * shows the response's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import wellaza.SubscribeDetailActivity;
import wellaza.bean.UserInterviewInfoResp;
import wellaza.util.MentionUtil;

public class InterviewButtonHandler extends Handler {
	final SubscribeDetailActivity activity;
	
	public InterviewButtonHandler(SubscribeDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
        // msg.obj must be a UserInterviewInfoResp, or the cast throws. It is stored first so that
        // every getter below returns this response.
        activity.setInterviewInfo(activity, (UserInterviewInfoResp) msg.obj);
		if(activity.getInterviewInfo(activity).success == 1){
			activity.getStatusText(activity).setText(activity.getInterviewInfo(activity).list.button_title);
			activity.getStatusText(activity).setGravity(Gravity.CENTER);
			activity.getActionButton(activity).setText(activity.getInterviewInfo(activity).list.button_title);
            // is_click must be non-null because equals is called on it. "1" gives the default
            // style, and any other value gives inverse.
            if(activity.getInterviewInfo(activity).list.is_click.equals("1")){
				activity.getActionButton(activity).setBootstrapType("default");
            }else{
                activity.getActionButton(activity).setBootstrapType("inverse");
            }
		}else{
            MentionUtil.showToast(activity,
            		activity.getInterviewInfo(activity).error);
		}
	}
}
