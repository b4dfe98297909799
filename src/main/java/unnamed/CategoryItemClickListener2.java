/*
 * Applies one choice from a category option dialog to the personal info form. The item's type
 * picks the field: 0 is gender, 3 marital status, 8 highest degree, 6 household, 2 work experience
 * and 10 language. Each of these sets its label with an animation and stores the name in the
 * activity's personal detail. Any other type changes nothing, and in every case the dialog is then
 * cancelled.
 */
package unnamed;

import android.app.Dialog;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.adapter.CategoryAdapter.ItemClickEvent;
import wellaza.bean.CategoryItemBean;

public class CategoryItemClickListener2 implements ItemClickEvent {
	private final InputPersonalInfoFromHomeActivity activity;
	private final Dialog dialog;

	public CategoryItemClickListener2(InputPersonalInfoFromHomeActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void eventType(CategoryItemBean item) {
		// The "不限" entry is drawn in gray2 and every other choice in main_style2, so picking "不限"
		// looks different on the form from picking a concrete value.
		int cl = 0;
		if (item.name.equals("不限")) {
			cl = activity.getResources().getColor(R.color.gray2);
		} else {
			cl = activity.getResources().getColor(R.color.main_style2);
		}
		if (item.type == 0) {
			InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
					InputPersonalInfoFromHomeActivity.getGenderText(activity), item.name, cl);
			InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).gender = item.name;
		} else if (item.type == 3) {
			InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
					InputPersonalInfoFromHomeActivity.getMaritalText(activity), item.name, cl);
			InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).marital_status = item.name;
		} else if (item.type == 8) {
			InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
					InputPersonalInfoFromHomeActivity.getDegreeText(activity), item.name, cl);
			InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).highest_degree = item.name;
		} else if (item.type == 6) {
			// The household choice is stored in the detail's city field, which it shares with no
			// separate household field here.
			InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
					InputPersonalInfoFromHomeActivity.getHouseholdText(activity), item.name, cl);
			InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).city = item.name;
		} else if (item.type == 2) {
			InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
					InputPersonalInfoFromHomeActivity.getWorkExperienceText(activity), item.name, cl);
			// Work experience is always stored as a range; a name with "无" gives 0–0, one with
			// "以上" gives max 0 with min 10 (read back as "10年以上"), otherwise both ends take
			// the item id, e.g. id "3" gives 3–3.
			InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).work_experience_type = "1";
			if (item.name.contains("无")) {
				InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).work_experience_max = "0";
				InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).work_experience_min = "0";
			} else if (item.name.contains("以上")) {
				InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).work_experience_max = "0";
				InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).work_experience_min = "10";
			} else {
				InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).work_experience_max = item.id;
				InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).work_experience_min = item.id;
			}
		} else if (item.type == 10) {
			// Only the language name is stored on this path; languageIndex keeps whatever value it
			// had before.
			InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
					InputPersonalInfoFromHomeActivity.getLanguageText(activity), item.name, cl);
			InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).language = item.name;
		}
		// Reached after every branch, including unmatched types, so any tap closes the dialog.
		dialog.cancel();
	}
}
