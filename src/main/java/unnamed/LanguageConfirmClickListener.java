/*
 * Confirms a multi-choice language dialog. Every item marked isShow is joined, in list order, into
 * comma-separated name and id strings on the personal detail. When the list holds type 10 items,
 * the language label is updated to match, and then the dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.bean.CategoryItemBean;

import java.util.List;

public class LanguageConfirmClickListener implements View.OnClickListener {
	private final InputPersonalInfoFromHomeActivity activity;
	private final List<CategoryItemBean> list;
	private final Dialog dialog;

	public LanguageConfirmClickListener(InputPersonalInfoFromHomeActivity activity,
			List<CategoryItemBean> list, Dialog dialog) {
		this.activity = activity;
		this.list = list;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		int count = 0;
		// Both strings are reset first, so an earlier selection never carries into this one.
		InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).language = "";
		InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).languageIndex = "";
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).isShow) {
					// An empty languageIndex marks the first pick, which is stored without a
					// leading comma. For example, picking ids "1" and "3" gives "1,3".
					if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).languageIndex)) {
						InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).language = list.get(i).name;
						InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).languageIndex = list.get(i).id;
					} else {
						InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).language += "," + list.get(i).name;
						InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).languageIndex += ","
								+ list.get(i).id;
					}
					count++;
				}
			}
			// The first item's type stands for the whole list; only type 10 lists change the
			// language label.
			if (list.get(0).type == 10) {
				if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).languageIndex)) {
					// With nothing picked, the index becomes "-1" and the label falls back to the
					// "请选择" prompt in gray0.
					InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).languageIndex = "-1";
					InputPersonalInfoFromHomeActivity.getLanguageText(activity).setText("请选择");
					InputPersonalInfoFromHomeActivity.getLanguageText(activity).setTextColor(
							activity.getResources().getColor(R.color.gray0));
				} else {
					// More than three picks show "多语言" instead of the joined names.
					if (count > 3) {
						InputPersonalInfoFromHomeActivity.getLanguageText(activity).setText("多语言");
					} else {
						InputPersonalInfoFromHomeActivity.getLanguageText(activity).setText(
								InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).language);
					}
					InputPersonalInfoFromHomeActivity.getLanguageText(activity).setTextColor(
							activity.getResources().getColor(R.color.gray4));
				}
			}
			// Reached only when the list is not null; a null list leaves the dialog open.
			dialog.cancel();
		}
	}

}
