/*
 * Confirms the date wheel dialog. The wheel's age and date are written into the activity's
 * personal detail and shown, with an animation, in the age and birthday labels; then the dialog is
 * dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class AgePickClickListener implements View.OnClickListener {
	private final InputPersonalInfoFromHomeActivity activity;
	private final Dialog dialog;

	public AgePickClickListener(InputPersonalInfoFromHomeActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Both labels use gray5. The "岁" suffix goes on the age label only: an age of 25 shows
		// "25岁", while the stored age has no suffix.
		int cl = activity.getResources().getColor(R.color.gray5);
		InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).age = InputPersonalInfoFromHomeActivity
				.getDateWheel(activity).getAge();
		InputPersonalInfoFromHomeActivity.getPersonalDetail(activity).birthday = InputPersonalInfoFromHomeActivity
				.getDateWheel(activity).getTime();
		InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
				InputPersonalInfoFromHomeActivity.getAgeText(activity),
				InputPersonalInfoFromHomeActivity.getDateWheel(activity).getAge() + "岁", cl);
		InputPersonalInfoFromHomeActivity.setTextWithAnimation(activity,
				InputPersonalInfoFromHomeActivity.getBirthdayText(activity),
				InputPersonalInfoFromHomeActivity.getDateWheel(activity).getTime(), cl);
		dialog.dismiss();
	}

}
