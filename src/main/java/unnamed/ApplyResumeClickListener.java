/*
 * Click handler for the apply button on the job-detail screen. If the job is already marked
 * applied, it opens the dialer with the company's number. Otherwise, when a user id is stored, it
 * posts an application through CommonController, with the reply going to the page handler. Without
 * a user id it posts an authorization request built from the stored phone number, with the reply
 * going to the refresh handler.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import wellaza.JobDetailActivityNewFrist;
import wellaza.bean.AuthorizationResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class ApplyResumeClickListener implements View.OnClickListener {

    final JobDetailActivityNewFrist frist;

    public ApplyResumeClickListener(JobDetailActivityNewFrist frist) {
        this.frist = frist;
    }

    @Override
    public void onClick(View arg0) {

        // is_apply becomes 1 in ApplyResultHandler after a successful application, so later taps
        // take this dial branch.
        if (JobDetailActivityNewFrist.getJobDetail(frist).list.is_apply > 0) {
            // The DIAL action opens the dialer pre-filled with tel:<company_mobile> but does not
            // place the call.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:"
                    + JobDetailActivityNewFrist.getJobDetail(frist).list.company_mobile));
            this.frist.startActivity(intent);
        } else {
            String user_id = SharedPreferenceUtil
                    .getInfoString(this.frist, "xmei_userId");
            // A non-empty stored user id lets the application go out directly; the return skips
            // the authorization request below.
            if (!TextUtils.isEmpty(user_id)) {

                Log.e("aab", "xiaomei_user_id = " + user_id);

                LinkedHashMap params = new LinkedHashMap<String, String>();
                params.put("user_id", user_id);
                params.put("job_id",
                        JobDetailActivityNewFrist.getJobId(frist));
                params.put("company_id",
                        JobDetailActivityNewFrist.getApplyId(frist));
                // The company title is followed by the merchant title in parentheses, so "A" and
                // "B" give "A(B)".
                params.put("company_title", JobDetailActivityNewFrist.getJobDetail(frist).list.company_title +
                        "(" +
                        JobDetailActivityNewFrist.getMerchantTitle(frist) + ")");
                params.put("job_title", JobDetailActivityNewFrist.getJobDetail(frist).list.title);
                params.put("merchant_id", JobDetailActivityNewFrist.getMerchantId(frist));

                CommonController
                        .getInstance()
                        .post("http://www.jobapp.example/Discover/applyResumeV2", params, frist,
                                JobDetailActivityNewFrist.getPageHandler(frist), AuthorizationResp.class);
                return;
            }

            // When the phone key is empty, the value is read from the user_phone key instead.
            String phone = SharedPreferenceUtil.getInfoString(frist, "phone");
            if (TextUtils.isEmpty(phone)) {
                phone = SharedPreferenceUtil.getInfoString(
                        frist, "user_phone");
            }
            Log.e("aab", "phone = " + phone);
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            // All spaces are removed before sending, so "12 34" becomes "1234".
            params.put("user_name", phone.replaceAll(" ", ""));

            CommonController
                    .getInstance()
                    .post("http://www.jobapp.example/Discover/Authorization", params, frist,
                            JobDetailActivityNewFrist.getRefreshHandler(frist), AuthorizationResp.class);
        }
    }
}
