/*
 * Receives the subscription list reply for JobInterviewActivity, stores it on the activity, and
 * switches between the list and the empty layout. A successful reply with at least one item shows
 * the list and passes the stored reply to showSubscribeList. A successful reply with a null or
 * empty list shows only the empty layout. A failed reply makes the empty layout visible and leaves
 * the list view's visibility as it was.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.JobInterviewActivity;
import wellaza.bean.SubscribeListResp;

public class InterviewListHandler extends Handler {

    final JobInterviewActivity activity;

    public InterviewListHandler(JobInterviewActivity jobinterviewactivity) {
        activity = jobinterviewactivity;
    }

    @Override
    public void handleMessage(Message message) {
        // The reply is stored first because every check below reads it back from the activity.
        JobInterviewActivity.setSubscribeListResp(activity, (SubscribeListResp) message.obj);
        if (JobInterviewActivity.getSubscribeListResp(activity).success == 1) {
            if (JobInterviewActivity.getSubscribeListResp(activity).list != null && JobInterviewActivity.getSubscribeListResp(activity).list.size() > 0) {
                JobInterviewActivity.getListView(activity).setVisibility(android.view.View.VISIBLE);
                JobInterviewActivity.getEmptyLayout(activity).setVisibility(android.view.View.GONE);
                JobInterviewActivity.showSubscribeList(activity, JobInterviewActivity.getSubscribeListResp(activity));
                return;
            } else {
                JobInterviewActivity.getListView(activity).setVisibility(android.view.View.GONE);
                JobInterviewActivity.getEmptyLayout(activity).setVisibility(android.view.View.VISIBLE);
                return;
            }
        } else {
            JobInterviewActivity.getEmptyLayout(activity).setVisibility(android.view.View.VISIBLE);
            return;
        }
    }
}
