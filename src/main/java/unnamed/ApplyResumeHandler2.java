/*
 * Handles the reply to an authorization request made from the second job detail screen. On success
 * it saves the returned user id in shared preferences and posts an application for the current
 * job, with ids and titles read from the activity, to the apply endpoint. The reply to that post
 * is delivered to the activity's apply handler. On failure it opens AuthorizeActivity with prompt
 * texts and user info taken from the response.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import wellaza.AuthorizeActivity;
import wellaza.JobDetailActivityNewSecond;
import wellaza.bean.AuthorizationResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class ApplyResumeHandler2 extends Handler {

    final JobDetailActivityNewSecond activity;

    public ApplyResumeHandler2(JobDetailActivityNewSecond jobdetailactivitynewsecond) {
        activity = jobdetailactivitynewsecond;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // message.obj must hold an AuthorizationResp, or this cast throws ClassCastException.
        AuthorizationResp resp = (AuthorizationResp) message.obj;
        if (resp.success == 1) {
            SharedPreferenceUtil.putInfoString(activity, "xmei_userId", resp.list.xmei_user_id);
            LinkedHashMap map = new LinkedHashMap();
            map.put("user_id", resp.list.xmei_user_id);
            map.put("job_id", JobDetailActivityNewSecond.getJobId(activity));
            map.put("company_id", JobDetailActivityNewSecond.getCompanyId(activity));
            // The activity's suffix is appended to the company title in parentheses, so title "A"
            // with suffix "B" gives "A(B)".
            map.put("company_title", JobDetailActivityNewSecond.getJobDetail(activity).list.company_title + "(" + JobDetailActivityNewSecond.getCompanyTitleSuffix(activity) + ")");
            map.put("job_title", JobDetailActivityNewSecond.getJobDetail(activity).list.title);
            map.put("merchant_id", JobDetailActivityNewSecond.getMerchantId(activity));
            CommonController.getInstance().post("http://www.jobsite.example/Discover/applyResumeV2", map, activity, JobDetailActivityNewSecond.getApplyHandler(activity), AuthorizationResp.class);
        } else {
            // Not authorized yet: open the authorization screen
            Intent intent = new Intent(activity, AuthorizeActivity.class);
            // Reads title entries 0, 1 and 2, so a failure reply needs at least three of them or
            // get throws IndexOutOfBoundsException.
            intent.putExtra("title", resp.list.title.get(0).title);
            intent.putExtra("subtitle", resp.list.title.get(1).title);
            intent.putExtra("subtitle1", resp.list.title.get(2).title);
            intent.putExtra("name", resp.list.info.true_name);
            intent.putExtra("user_logo", resp.list.info.logo);
            activity.startActivity(intent);
        }
    }
}
