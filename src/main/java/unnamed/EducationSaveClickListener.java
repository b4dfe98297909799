/*
 * Saves the education detail form. A click schedules SaveRetryResetTask for two seconds later,
 * then proceeds only if the start flag is set and the end flag is not. It checks the network,
 * school name, chosen level and in-school date in that order, stopping with a toast at the first
 * failure. When every check passes it clears the start flag, copies the form fields into the
 * activity's shared map and posts it, with the response delivered to the activity's handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.EducationDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.controller.CommonController;
import wellaza.util.Common;
import wellaza.util.MentionUtil;

import java.util.Timer;

public class EducationSaveClickListener implements View.OnClickListener {

	public EducationSaveClickListener(EducationDetailActivity activity) {
		this.activity = activity;
	}

	final EducationDetailActivity activity;

	@Override
	public void onClick(View v) {

		// The task is scheduled on every click, including ones rejected below, and it runs on the
		// Timer's own thread rather than the UI thread.
		new Timer().schedule(new SaveRetryResetTask(this), 2000);
		if (EducationDetailActivity.isStartTimeDefault(activity)
				&& !EducationDetailActivity.isEndTimeDefault(activity)) {
			if (EducationDetailActivity.setEndTimeDefault(activity, false)) {
				EducationDetailActivity.setEndTimeDefault(activity, true);
			}

			if (Common.isNetAvailable(activity)) {
				String schoolName = EducationDetailActivity.getSchoolEdit(
						activity).getText().toString().trim();
				// Each early return leaves the start flag set, so the user can correct the field
				// and save again.
				if (TextUtils.isEmpty(schoolName)) {
					MentionUtil.showToast(activity, "请输入学校名字");
					return;
				} else {
					String educationType = EducationDetailActivity.getTitleView(
							activity).getText().toString();
					// If the title view still holds its placeholder prompt, no level was picked.
					if (educationType.equals("选择学历")) {
						MentionUtil.showToast(activity, "请选择学历");
						return;
					} else {
						String content = EducationDetailActivity
								.getContentEdit(activity).getText().toString()
								.trim();

						String start_time = EducationDetailActivity
								.getInSchoolDateView(activity).getText()
								.toString();
						// If this date view still shows its placeholder text, no time has been
						// chosen yet.
						if (start_time.equals("自动生成")) {
							MentionUtil.showToast(activity, "请选择好时间");
							return;
						}
						String started_at = EducationDetailActivity
								.getStartTimeView(activity).getText()
								.toString();
						String end_time = EducationDetailActivity
								.getEndTimeView(activity).getText().toString();
						// The start-time flag is cleared once the checks pass, before the request.
						EducationDetailActivity.setStartTimeDefault(activity, false);
						// activity.map belongs to the activity, so keys from an earlier save stay
						// unless they are overwritten; education_id is added only when an existing
						// item is being edited.
						activity.map.put("school_name", schoolName);
						activity.map.put("title", educationType);
						activity.map.put("content", content);
						activity.map.put("in_school_date", start_time);
						activity.map.put("start_time", started_at);
						activity.map.put("end_time", end_time);
						if (EducationDetailActivity.getEducationItem(activity) != null) {
							// update
							String education_id = EducationDetailActivity
									.getEducationItem(activity).education_id;
							activity.map.put("education_id", education_id);
							CommonController
									.getInstance()
									.post("http://www.service.example/User/updateEducationExperience",
											activity.map, activity,
											EducationDetailActivity.getHandler(activity),
											BaseBean.class);
						} else {
							CommonController
									.getInstance()
									.post("http://www.service.example/User/updateEducationExperience",
											activity.map, activity,
											EducationDetailActivity.getHandler(activity),
											BaseBean.class);
						}
					}
				}
			} else {
				MentionUtil.showToast(activity, "网络错误，请稍后再试");
			}
		}
	}
}
