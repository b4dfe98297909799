/*
 * Applies a choice from the category dialog to the personal info form. The bean's type picks the
 * field: the matching text view shows the chosen name in a tips or highlight color, and a field of
 * the activity's personal detail object is set. A type that no branch handles changes nothing, but
 * the dialog is still cancelled.
 */
package unnamed;

import android.app.Dialog;

import wellaza.InputPersonalInfoActivity;
import wellaza.adapter.CategoryAdapter.ItemClickEvent;
import wellaza.bean.CategoryItemBean;

public class CategoryPickItemClickListener implements ItemClickEvent {
	public CategoryPickItemClickListener(InputPersonalInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void eventType(CategoryItemBean categoryBean) {
		int color;
		// Only the exact name "不限" gets the tips color, and every other choice gets the highlight
		// color.
		if (categoryBean.name.equals("不限")) {
			color = activity.getResources().getColor(R.color.select_tips_font_color);
		} else {
			color = activity.getResources().getColor(R.color.default_highlight_color);
		}
		// Types 0, 3, 8 and 10 store the chosen name itself.
		if (categoryBean.type == 0) {
			InputPersonalInfoActivity.invokeSetTextWithColor(activity, InputPersonalInfoActivity.getGenderView(activity), categoryBean.name, color);
			InputPersonalInfoActivity.getPersonalDetail(activity).gender = categoryBean.name;
		} else if (categoryBean.type == 3) {
			InputPersonalInfoActivity.invokeSetTextWithColor(activity, InputPersonalInfoActivity.getMaritalStatusView(activity), categoryBean.name, color);
			InputPersonalInfoActivity.getPersonalDetail(activity).marital_status = categoryBean.name;
		} else if (categoryBean.type == 8) {
			InputPersonalInfoActivity.invokeSetTextWithColor(activity, InputPersonalInfoActivity.getHighestDegreeView(activity), categoryBean.name, color);
			InputPersonalInfoActivity.getPersonalDetail(activity).highest_degree = categoryBean.name;
		} else if (categoryBean.type == 6) {
			InputPersonalInfoActivity.invokeSetTextWithColor(activity, InputPersonalInfoActivity.getHouseholdView(activity), categoryBean.name, color);
			InputPersonalInfoActivity.getPersonalDetail(activity).city = categoryBean.name;
		} else if (categoryBean.type == 2) {
			InputPersonalInfoActivity.invokeSetTextWithColor(activity, InputPersonalInfoActivity.getWorkExperienceView(activity), categoryBean.name, color);
			// Every work experience pick sets the type to "1" and stores min and max as strings.
			InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_type = "1";
			// The checks run in order, so a name containing "无" is matched before "以上" is tested.
			if (categoryBean.name.contains("无"))
			{
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_max = "0";
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_min = "0";
			} else if (categoryBean.name.contains("以上")) {
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_max = "0";
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_min = "10";
			}
			else
			{
				// A plain year count uses the id for both bounds, so picking id "3" stores min "3"
				// and max "3".
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_max = categoryBean.id;
				InputPersonalInfoActivity.getPersonalDetail(activity).work_experience_min = categoryBean.id;
			}
		} else if (categoryBean.type == 10) {
			InputPersonalInfoActivity.invokeSetTextWithColor(activity, InputPersonalInfoActivity.getLanguageView(activity), categoryBean.name, color);
			InputPersonalInfoActivity.getPersonalDetail(activity).language = categoryBean.name;
		}
		// This runs for every type, including unhandled ones, so the dialog always closes.
		dialog.cancel();
	}

	final InputPersonalInfoActivity activity;
	final Dialog dialog;
}
