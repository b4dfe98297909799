/*
 * Validates the personal-info form held by the activity and, when every required field is filled,
 * copies it into the activity's request map and posts a resume update. Checks run in a fixed order
 * and stop at the first empty field with a toast naming it. An avatar is required: the image
 * already stored on the resume is preferred, then a freshly uploaded one. The server's reply goes
 * to the handler returned by getBirthdayHandler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;

public class HomeResumeSubmitClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public HomeResumeSubmitClickListener(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // resume_id goes into the map before validation, so it is stored even when a check fails
        // and nothing is sent.
        activity.map.put("resume_id", InputPersonalInfoFromHomeActivity.getResumeId(activity));
        // Only one toast appears per click: with both name and birthday empty, the user sees the
        // name message first, and the birthday message appears after the name is filled.
        if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).full_name)) {
            MentionUtil.showToast(activity, "请填写姓名");
        } else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).birthday)) {
            MentionUtil.showToast(activity, "请选择生日");
        } else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).gender)) {
            MentionUtil.showToast(activity, "请选择性别");
        }  else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).height)) {
            MentionUtil.showToast(activity, "请选择身高");
        } else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).weight)) {
            MentionUtil.showToast(activity, "请选择体重");
        } else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).work_experience_min)) {
            MentionUtil.showToast(activity, "请选择工作经验");
        } else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).highest_degree)) {
            MentionUtil.showToast(activity, "请选择最高学历");
        } else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).the_duty_time)) {
            MentionUtil.showToast(activity, "请输入到岗时间");
        } else if(TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).present_address)){
            MentionUtil.showToast(activity, "请输入现居住地");
        } else if(TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getExpectedSalaryMin(activity))){
            MentionUtil.showToast(activity, "请输入期望待遇");
        }else {
            // The image already on the resume wins. An uploaded URL is used only when the resume
            // has none, and with neither the method returns before anything is posted.
            if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getResumeInfo(activity).logo_1)) {
                if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getLogoUrl(activity))) {
                    MentionUtil.showToast(activity, "请上传头像");
                    return;
                } else {
                    activity.map.put("logo_1", InputPersonalInfoFromHomeActivity.getLogoUrl(activity));
                }
            } else {
                activity.map.put("logo_1", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).logo_1);
            }
            // Fields not checked above, such as marital status, house hold, language or character,
            // are copied without validation.
            activity.map.put("full_name", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).full_name);
            activity.map.put("birthday", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).birthday);
            activity.map.put("gender", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).gender);
            activity.map.put("age", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).age);
            activity.map.put("height", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).height);
            activity.map.put("weight", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).weight);
            activity.map.put("marital_status", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).marital_status);
            activity.map.put("house_hold", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).house_hold);
            // These four location entries take their values from the activity's own name fields
            // rather than from the detail object.
            activity.map.put("house_hold_province", InputPersonalInfoFromHomeActivity.getDistrictName(activity));
            activity.map.put("house_hold_city", InputPersonalInfoFromHomeActivity.getPresentAddressName(activity));
            activity.map.put("province_id", InputPersonalInfoFromHomeActivity.getProvinceName(activity));
            activity.map.put("city_id", InputPersonalInfoFromHomeActivity.getExpectedJobPositionName(activity));
            activity.map.put("work_experience_type", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).work_experience_type);
            activity.map.put("work_experience_min", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).work_experience_min);
            activity.map.put("work_experience_max", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).work_experience_max);
            activity.map.put("highest_degree", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).highest_degree);
            activity.map.put("language", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).language);
            activity.map.put("languageIndex", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).languageIndex);
            activity.map.put("the_duty_time", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).the_duty_time);
            activity.map.put("present_address", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).present_address);
            // Treatment type is fixed to "1"; only the salary bounds come from user input.
            activity.map.put("expected_treatment_type", "1");
            // Only the minimum salary is checked above; the maximum is sent as whatever the
            // activity holds.
            activity.map.put("expected_treatment_min", InputPersonalInfoFromHomeActivity.getExpectedSalaryMin(activity));
            activity.map.put("expected_treatment_max", InputPersonalInfoFromHomeActivity.getExpectedSalaryMax(activity));
            activity.map.put("character", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).character);
            activity.map.put("characterIndex", InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).characterIndex);

            // The address-fetch listeners pass this same map field, so whatever it holds at call
            // time is what gets sent.
            CommonController.getInstance().post("http://www.jobsite.example/Discover/updateResume", activity.map, activity, InputPersonalInfoFromHomeActivity.getBirthdayHandler(activity), BaseBean.class);
        }
    }
}
