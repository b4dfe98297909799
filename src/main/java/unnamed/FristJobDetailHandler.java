/*
 * Takes the job detail reply for the first job detail screen and stores it as the activity's job
 * detail, which other listeners and handlers read later. Success code 1 records the company id,
 * shows the content and apply layouts and calls initJobData to fill the views. Code 3 hides both
 * layouts and shows the empty layout. Any other code only shows the error toast and leaves the
 * layouts as they were.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.JobDetailActivityNewFrist;
import wellaza.bean.JobDetailResp;
import wellaza.util.MentionUtil;

public class FristJobDetailHandler extends Handler {
    final JobDetailActivityNewFrist activity;

    public FristJobDetailHandler(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The reply is stored before its code is checked, so even a failed reply replaces the
        // earlier job detail.
        JobDetailActivityNewFrist.setJobDetail(activity, (JobDetailResp) msg.obj);
        if (JobDetailActivityNewFrist.getJobDetail(activity).success == 1) {
            JobDetailActivityNewFrist.setCompanyId(activity, JobDetailActivityNewFrist.getJobDetail(activity).list.company_id);
            JobDetailActivityNewFrist.getContentLayout(activity).setVisibility(View.VISIBLE);
            JobDetailActivityNewFrist.getApplyLayout(activity).setVisibility(View.VISIBLE);
            activity.initJobData();
        } else if (JobDetailActivityNewFrist.getJobDetail(activity).success == 3) {
            JobDetailActivityNewFrist.getContentLayout(activity).setVisibility(View.GONE);
            JobDetailActivityNewFrist.getApplyLayout(activity).setVisibility(View.GONE);
            JobDetailActivityNewFrist.getEmptyLayout(activity).setVisibility(View.VISIBLE);

        } else {
            MentionUtil.showToast(activity, JobDetailActivityNewFrist.getJobDetail(activity).error);
        }
    }
}
