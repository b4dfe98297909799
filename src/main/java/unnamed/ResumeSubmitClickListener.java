/*
 * Validates and submits the form for InputPersonalInfoActivity. Compared with the home-screen
 * form, it checks fewer fields and needs no avatar. Required fields are checked in order: name,
 * birthday, gender, height, weight, work experience and highest degree, stopping at the first
 * empty one with a toast. When all pass, the detail values plus the stored user id go into the
 * activity's map and are posted as a resume update, whose reply the activity's data handler
 * receives.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.InputPersonalInfoActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

public class ResumeSubmitClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public ResumeSubmitClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // resume_id is put before validation, so it is already in the map even if a check fails
        // and nothing is posted.
        activity.map.put("resume_id", InputPersonalInfoActivity.getResumeId(activity));
        if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).full_name)) {
            MentionUtil.showToast(activity, "请填写姓名");
        } else if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).birthday)) {
            MentionUtil.showToast(activity, "请选择生日");
        } else if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).gender)) {
            MentionUtil.showToast(activity, "请选择性别");
        } else if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).height)) {
            MentionUtil.showToast(activity, "请选择身高");
        } else if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).weight)) {
            MentionUtil.showToast(activity, "请选择体重");
        } else if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_min)) {
            MentionUtil.showToast(activity, "请选择工作经验");
        } else if (TextUtils.isEmpty(InputPersonalInfoActivity.getPersonalDetail(activity).highest_degree)) {
            MentionUtil.showToast(activity, "请选择最高学历");
        } else {
            // Reached only after all seven checks pass; this second put of resume_id writes the
            // same value again.
            activity.map.put("resume_id", InputPersonalInfoActivity.getResumeId(activity));
            // The user id is read from shared preferences under "xmei_userId" and sent as whatever
            // that utility returns.
            activity.map.put("user_id", SharedPreferenceUtil.getInfoString(activity, "xmei_userId"));
            activity.map.put("full_name", InputPersonalInfoActivity.getPersonalDetail(activity).full_name);
            activity.map.put("birthday", InputPersonalInfoActivity.getPersonalDetail(activity).birthday);
            activity.map.put("gender", InputPersonalInfoActivity.getPersonalDetail(activity).gender);
            activity.map.put("age", InputPersonalInfoActivity.getPersonalDetail(activity).age);
            activity.map.put("height", InputPersonalInfoActivity.getPersonalDetail(activity).height);
            activity.map.put("weight", InputPersonalInfoActivity.getPersonalDetail(activity).weight);
            activity.map.put("marital_status", InputPersonalInfoActivity.getPersonalDetail(activity).marital_status);
            activity.map.put("house_hold", InputPersonalInfoActivity.getPersonalDetail(activity).house_hold);
            activity.map.put("work_experience_type", InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_type);
            activity.map.put("work_experience_min", InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_min);
            activity.map.put("work_experience_max", InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_max);
            activity.map.put("highest_degree", InputPersonalInfoActivity.getPersonalDetail(activity).highest_degree);
            activity.map.put("language", InputPersonalInfoActivity.getPersonalDetail(activity).language);
            activity.map.put("languageIndex", InputPersonalInfoActivity.getPersonalDetail(activity).languageIndex);
            // Present address is sent but not validated here, and duty time, salary, avatar and
            // character are not sent at all.
            activity.map.put("present_address", InputPersonalInfoActivity.getPersonalDetail(activity).present_address);

            // The reply is delivered to the activity's data handler, with BaseBean as the type to
            // parse it into.
            CommonController.getInstance().post("http://www.jobsite.example/Discover/updateResume", activity.map,
                    activity, InputPersonalInfoActivity.getDataHandler(activity), BaseBean.class);
        }
    }
}
