/*
 * Handles the sent-list reply for JobPostActivity. A success with at least one item shows the list
 * and passes the reply to showSendList. A success with a null or empty list shows only the empty
 * layout. On failure the empty layout is shown and the list view's visibility is left unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.JobPostActivity;
import wellaza.bean.SendListResp;

public class JobPostHandler extends Handler {

    final JobPostActivity activity;

    public JobPostHandler(JobPostActivity jobpostactivity) {
        activity = jobpostactivity;
    }

    @Override
    public void handleMessage(Message message) {
        SendListResp resp = (SendListResp) message.obj;
        if (resp.success == 1) {
            if (resp.list != null && resp.list.size() > 0) {
                JobPostActivity.getListView(activity).setVisibility(android.view.View.VISIBLE);
                JobPostActivity.getEmptyLayout(activity).setVisibility(android.view.View.GONE);
                JobPostActivity.showSendList(activity, resp);
                return;
            } else {
                JobPostActivity.getListView(activity).setVisibility(android.view.View.GONE);
                JobPostActivity.getEmptyLayout(activity).setVisibility(android.view.View.VISIBLE);
                return;
            }
        } else {
            JobPostActivity.getEmptyLayout(activity).setVisibility(android.view.View.VISIBLE);
            return;
        }
    }
}
