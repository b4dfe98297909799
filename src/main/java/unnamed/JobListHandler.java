/*
 * Receives the nearby-jobs reply for the job list screen. On success it passes the reply to
 * showJobList; on failure it shows the reply's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.JobListAcitivty;
import wellaza.bean.GetNearJobResp;
import wellaza.util.MentionUtil;

public class JobListHandler extends Handler {

    final JobListAcitivty activity;

    public JobListHandler(JobListAcitivty joblistacitivty) {
        activity = joblistacitivty;
    }

    @Override
    public void handleMessage(Message message) {
        // message.obj must hold a GetNearJobResp, or this cast throws.
        GetNearJobResp resp = (GetNearJobResp) message.obj;
        if (resp.success == 1) {
            JobListAcitivty.showJobList(activity, resp);
            return;
        } else {
            MentionUtil.showToast(activity, resp.error);
            return;
        }
    }
}
