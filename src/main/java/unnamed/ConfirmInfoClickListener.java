/*
 * Confirms a free-text entry dialog for age, height or weight. The trimmed text from the given
 * view is shown in the matching form label with an animation and stored in the personal detail.
 * Type 1 is age, 4 height and 5 weight; any other type just closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.util.MentionUtil;

public class ConfirmInfoClickListener implements View.OnClickListener {
	private final InputPersonalInfoFromHomeActivity activity;
	private final TextView view;
	private final int type;
	private final Dialog dialog;

	public ConfirmInfoClickListener(InputPersonalInfoFromHomeActivity activity, TextView view, int type, Dialog dialog) {
		this.activity = activity;
		this.view = view;
		this.type = type;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String info = view.getText().toString().trim();
		// Blank or whitespace-only input shows a toast and returns early, leaving the dialog open
		// for another try.
		if (TextUtils.isEmpty(info)) {
			MentionUtil.showToast(activity, "信息为空");
			return;
		}
		int cl = activity.getResources().getColor(R.color.main_style2);
		if (type == 1) {
			InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
					InputPersonalInfoFromHomeActivity.getAgeText(activity), info, cl);
			InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).age = info;
		} else if (type == 4) {
			// Units are added to the label only, so an entry of "170" shows as "170cm" but is
			// stored as "170".
			InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
					InputPersonalInfoFromHomeActivity.getHeightText(activity), info + "cm", cl);
			InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).height = info;
		} else if (type == 5) {
			InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
					InputPersonalInfoFromHomeActivity.getWeightText(activity), info + "kg", cl);
			InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).weight = info;
		}
		dialog.cancel();
	}
}
