/*
 * Save handler for the experience detail screen. Each click schedules a task that clears the end
 * flag 2000 ms later, then goes on only if the start flag is set and the end flag is clear. With a
 * network connection it checks company, job title, salary and dates, stops at the first missing
 * one with a message, copies the fields into the activity's map and posts them with the screen's
 * handler as reply target.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import wellaza.ExperienceDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.MentionUtil;

import java.util.Timer;

public class WorkExperienceSubmitListener implements View.OnClickListener {

	final ExperienceDetailActivity activity;

	public WorkExperienceSubmitListener(ExperienceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Log.e("aab", "isPostFinish = "
				+ ExperienceDetailActivity.getStartFlag(activity));
		// Every click creates a new Timer and schedules one reset, even when the checks below stop
		// the post.
		Timer timer1 = new Timer();
		timer1.schedule(new ResetPostFlagTask(this), 2000L);
		// Both flags gate the post: the start flag must be true and the end flag false.
		if (ExperienceDetailActivity.getStartFlag(activity)
				&& !ExperienceDetailActivity.getEndFlag(activity)) {
			if (ExperienceDetailActivity.setEndFlag(activity, false)) {
				ExperienceDetailActivity.setEndFlag(activity, true);
			}
			if (Common.isNetAvailable(activity)) {
				String comName = ExperienceDetailActivity.getCompanyEdit(
						activity).getText().toString().trim();
				// The company name is trimmed before this check, so spaces alone fail; the job
				// title below is not trimmed.
				if (TextUtils.isEmpty(comName)) {
					MentionUtil.showToast(activity, "请输入企业名字");
					return;
				}

				String title = ExperienceDetailActivity.getJobTitleView(
						activity).getText().toString();
				if (TextUtils.isEmpty(title)) {
					MentionUtil.showToast(activity, "请输入岗位名字");
					return;
				}

				String treatmentString = ExperienceDetailActivity
						.getTreatmentView(activity).getText().toString();
				// Salary and duration show fixed placeholder text until a value is picked, so a
				// match with it means the field is still unset.
				if (treatmentString.equals("选择薪资")) {
					MentionUtil.showToast(activity, "请选择历史薪资");
					return;
				}

				String duration = ExperienceDetailActivity.getDurationView(
						activity).getText().toString();
				if (duration.equals("自动生成")) {
					MentionUtil.showToast(activity, "请选择好时间");
					return;
				}

				// The start flag is cleared once the checks pass, before the request.
				ExperienceDetailActivity.setStartFlag(activity, false);
				// The map belongs to the activity and is reused, so each click overwrites these
				// keys in place.
				activity.map.put("company_name", comName);
				activity.map.put("title", title);
				activity.map.put("content", activity.contentEdit.getText()
						.toString().trim());
				activity.map.put("treatment", ExperienceDetailActivity
						.getTreatmentView(activity).getText().toString());
				activity.map.put("in_company_date", ExperienceDetailActivity
						.getDurationView(activity).getText().toString());
				activity.map.put("start_time", ExperienceDetailActivity
						.getStartTimeView(activity).getText().toString());
				activity.map.put("end_time", ExperienceDetailActivity
						.getEndTimeView(activity).getText().toString());
				// A non-null item means an existing entry is being edited, so its work id goes
				// into the map; without it no work_id key is added.
				if (ExperienceDetailActivity.getItem(activity) != null) {
					activity.map
							.put("work_id", ExperienceDetailActivity
									.getItem(activity).work_id);
					CommonController
							.getInstance()
							.post("http://www.jobs.example/User/updateWorkExperience",
									activity.map,
									activity,
									ExperienceDetailActivity
											.getHandler(activity),
									BaseBean.class);
				} else {
					CommonController
							.getInstance()
							.post("http://www.jobs.example/User/updateWorkExperience",
									activity.map,
									activity,
									ExperienceDetailActivity
											.getHandler(activity),
									BaseBean.class);
				}
			} else
				MentionUtil.showToast(activity, "网络错误，请稍后再试");
		}
	}
}
