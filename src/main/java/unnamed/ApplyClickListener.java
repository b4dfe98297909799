/*
 * Handles a tap on the apply button of the second job detail screen in one of three ways. If the
 * loaded job detail shows the job was already applied for, it opens the phone dialer with the
 * company's number. Otherwise, if a user id is stored in shared preferences, it posts an
 * application for this job and passes the activity's apply handler as the callback. Without that
 * id, it posts an authorization request built from the stored phone number, with the activity's
 * authorize handler as the callback. The results arrive in those handlers, not here.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import wellaza.JobDetailActivityNewSecond;
import wellaza.bean.AuthorizationResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class ApplyClickListener implements View.OnClickListener {
    /**
     * The screen whose job detail, ids and handlers every request reads through its static
     * accessors.
     */
    final JobDetailActivityNewSecond activity;

    public ApplyClickListener(JobDetailActivityNewSecond jobDetailActivityNewSecond) {
        activity = jobDetailActivityNewSecond;
    }

    @Override
    public void onClick(View v) {
        // Any positive is_apply counts as already applied, so the button acts as a call button.
        // ACTION_DIAL only fills in the dialer with the tel: URI built from company_mobile; the
        // user still places the call.
        if (JobDetailActivityNewSecond.getJobDetail(activity).list.is_apply > 0) {


            Intent intent = new Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + JobDetailActivityNewSecond.getJobDetail(activity).list.company_mobile));
            activity.startActivity(intent);
            // Returning here keeps an applied job from sending a second application.
            return;
        }
        // 报名
        // 如果没有注册，注册
        String xiaomei_user_id = SharedPreferenceUtil.getInfoString(activity, "xmei_userId");
        // A missing or empty stored id sends the flow to authorization first; on success the
        // authorization reply handler stores the id and sends the application itself.
        if (!TextUtils.isEmpty(xiaomei_user_id)) {
            //已经注册，直接报名
            Log.e("aab", "xiaomei_user_id = " + xiaomei_user_id);
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            params.put("user_id", xiaomei_user_id);
            params.put("job_id", JobDetailActivityNewSecond.getJobId(activity));
            params.put("company_id", JobDetailActivityNewSecond.getCompanyId(activity));
            // The company title gets the suffix in parentheses, so "Acme" with suffix "Shop" is
            // sent as "Acme(Shop)".
            params.put("company_title", JobDetailActivityNewSecond.getJobDetail(activity).list.company_title + "(" + JobDetailActivityNewSecond.getCompanyTitleSuffix(activity) + ")");
            params.put("job_title", JobDetailActivityNewSecond.getJobDetail(activity).list.title);
            params.put("merchant_id", JobDetailActivityNewSecond.getMerchantId(activity));
            CommonController.getInstance().post(
                    "http://www.jobs.example/Discover/applyResumeV2",
                    params, activity, JobDetailActivityNewSecond.getApplyHandler(activity),
                    AuthorizationResp.class);
        } else {
            //否则注册
            String phone = SharedPreferenceUtil.getInfoString(activity, "phone");
            // The phone number is read from "phone" first, then from "user_phone" as a fallback.
            if (TextUtils.isEmpty(phone)) {
                phone = SharedPreferenceUtil.getInfoString(activity, "user_phone");
            }
            Log.e("aab", "phone = " + phone);
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            // Spaces are stripped before sending, so "123 456 789" becomes "123456789".
            params.put("user_name", phone.replaceAll(" ", ""));
            CommonController.getInstance().post(
                    "http://www.jobs.example/Discover/Authorization",
                    params, activity, JobDetailActivityNewSecond.getAuthorizeHandler(activity),
                    AuthorizationResp.class);
        }
    }
}
