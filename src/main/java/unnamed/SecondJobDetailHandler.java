/*
 * Takes the job detail reply for the second job detail screen and stores it as the activity's job
 * detail, which the apply listener and handlers read later. Success code 1 records the company id,
 * shows the content and apply layouts and calls initJobData. Code 3 hides both and shows the empty
 * layout. Any other code shows the server's error text and leaves the layouts unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.JobDetailActivityNewSecond;
import wellaza.bean.JobDetailResp;
import wellaza.util.MentionUtil;

public class SecondJobDetailHandler extends Handler {

    final JobDetailActivityNewSecond activity;

    public SecondJobDetailHandler(JobDetailActivityNewSecond activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The reply replaces the stored job detail before its code is checked, even when it
        // failed.
        JobDetailActivityNewSecond.setJobDetail(activity, (JobDetailResp) msg.obj);
        if (JobDetailActivityNewSecond.getJobDetail(activity).success == 1) {
            JobDetailActivityNewSecond.setCompanyId(activity, JobDetailActivityNewSecond.getJobDetail(activity).list.company_id);
            JobDetailActivityNewSecond.getContentLayout(activity).setVisibility(View.VISIBLE);
            JobDetailActivityNewSecond.getApplyLayout(activity).setVisibility(View.VISIBLE);
            // initJobData runs after the company id is set and the layouts are visible, so the
            // views it fills are already shown.
            activity.initJobData();
        } else if (JobDetailActivityNewSecond.getJobDetail(activity).success == 3) {
            JobDetailActivityNewSecond.getContentLayout(activity).setVisibility(View.GONE);
            JobDetailActivityNewSecond.getApplyLayout(activity).setVisibility(View.GONE);
            JobDetailActivityNewSecond.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        } else {
            MentionUtil.showToast(activity, JobDetailActivityNewSecond.getJobDetail(activity).error);
        }
    }
}
