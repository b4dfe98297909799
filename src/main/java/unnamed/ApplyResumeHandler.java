/*
 * Handles the reply to an authorization request made from the first job detail screen. When the
 * reply succeeds, it stores the returned user id in shared preferences under the key
 * ApplyClickListener reads. It then posts the job application with that id and the activity's
 * apply handler as the callback. When the reply fails, it opens the authorize screen, filled with
 * the titles and user info from the reply.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import wellaza.AuthorizeActivity;
import wellaza.JobDetailActivityNewFrist;
import wellaza.bean.AuthorizationResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class ApplyResumeHandler extends Handler {
    final JobDetailActivityNewFrist activity;

    public ApplyResumeHandler(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The sender must deliver an AuthorizationResp in msg.obj.
        AuthorizationResp resp = (AuthorizationResp) msg.obj;
        if (resp.success == 1) {
            // 将userId保存到SharedPreference中
            SharedPreferenceUtil.putInfoString(activity, "xmei_userId", resp.list.xmei_user_id);
            //帐号注册成功，然后发送报名请求
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            // The id is taken from this reply, not read back from preferences, so the application
            // does not depend on the write above.
            params.put("user_id", resp.list.xmei_user_id);
            params.put("job_id", JobDetailActivityNewFrist.getJobId(activity));
            params.put("company_id", JobDetailActivityNewFrist.getCompanyId(activity));
            // This is the same title format as ApplyClickListener, for example "Acme(Shop)".
            params.put("company_title", JobDetailActivityNewFrist.getJobDetail(activity).list.company_title + "(" + JobDetailActivityNewFrist.getCompanyTitleSuffix(activity) + ")");
            params.put("job_title", JobDetailActivityNewFrist.getJobDetail(activity).list.title);
            params.put("merchant_id", JobDetailActivityNewFrist.getMerchantId(activity));
            CommonController.getInstance().post(
                    "http://www.jobs.example/Discover/applyResumeV2",
                    params, activity, JobDetailActivityNewFrist.getApplyHandler(activity),
                    AuthorizationResp.class);
        } else {
            // The failure branch reads title entries 0, 1 and 2 and the info object. The reply
            // must carry at least three titles, or get(2) throws.
            Intent intent = new Intent(activity,
                    AuthorizeActivity.class);
            intent.putExtra("title",
                    resp.list.title.get(0).title);
            intent.putExtra("subtitle",
                    resp.list.title.get(1).title);
            intent.putExtra("subtitle1",
                    resp.list.title.get(2).title);
            intent.putExtra("name",
                    resp.list.info.true_name);
            intent.putExtra("user_logo",
                    resp.list.info.logo);
            activity.startActivity(intent);
        }
    }
}
