/*
 * Checks the intention form and submits it. Arrival time, job city and job area text must each be
 * non-empty after trimming, and the first empty one is reported in a toast and stops the save. The
 * values then go into the activity's shared request map along with the stored region selections
 * and salary bounds, and are posted to updateResume with the waiting handler passed for the reply.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.PersonalIntensionActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;

public class SaveResumeClickListener implements View.OnClickListener{
    final PersonalIntensionActivity activity;

    public SaveResumeClickListener(final PersonalIntensionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Text is trimmed first, so a field holding only spaces counts as empty.
        String dutyTime = PersonalIntensionActivity.getDutyTimeView(activity).getText().toString().trim();
        if (TextUtils.isEmpty(dutyTime)) {
            MentionUtil.showToast(activity, "请选择到岗时间");
            return;
        }

        String jobPlaceText = PersonalIntensionActivity.getPlaceView(activity).getText().toString().trim();
        if (TextUtils.isEmpty(jobPlaceText)) {
            MentionUtil.showToast(activity, "请选择求职城市");
            return;
        }

        String jobAreaText = PersonalIntensionActivity.getJobAreaView(activity).getText().toString().trim();
        if (TextUtils.isEmpty(jobAreaText)) {
            MentionUtil.showToast(activity, "请选择求职商圈");
            return;
        }

        // These keys are written into the activity's own map, so they stay in it for later
        // requests that post the same map.
        activity.map.put("resume_id", PersonalIntensionActivity.getResumeId(activity));
        activity.map.put("expected_job_place", jobPlaceText);
        activity.map.put("expected_job_area", jobAreaText);
        activity.map.put("expected_province", PersonalIntensionActivity.getJobArea(activity));
        activity.map.put("expected_city", PersonalIntensionActivity.getSelectedProvince(activity));
        activity.map.put("expected_district", PersonalIntensionActivity.getJobCity(activity));
        activity.map.put("expected_area", PersonalIntensionActivity.getSelectedCity(activity));
        activity.map.put("expected_job_position", PersonalIntensionActivity.getSalaryText(activity));
        activity.map.put("the_duty_time", dutyTime);

        // The treatment type is always "1"; min and max come from CategoryPickedListener's salary
        // handling, e.g. a pick of "3000~5000元/月" gives "3000" and "5000".
        activity.map.put("expected_treatment_type", "1");
        activity.map.put("expected_treatment_min", PersonalIntensionActivity.getMinSalary(activity));
        activity.map.put("expected_treatment_max", PersonalIntensionActivity.getMaxSalary(activity));
        CommonController.getInstance().post("http://www.app-server.example/Discover/updateResume", activity.map, activity, PersonalIntensionActivity.getWaitingHandler(activity), BaseBean.class);
    }
}
