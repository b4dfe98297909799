/*
 * Click handler for the birthday dialog. It copies the date picker's current time into the
 * activity's birthday view in the light_black color. It records the new value in the activity's
 * map only when it differs from the old text, then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.AcountActivity;

public class BirthdaySaveClickListener implements View.OnClickListener {
	private final AcountActivity activity;
	private final Dialog dialog;

	public BirthdaySaveClickListener(AcountActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		int black = activity.getResources().getColor(R.color.light_black);
		// Captured before callShowText runs, so the comparison below uses the text that was shown
		// when the dialog was confirmed.
		String oldBirthday = AcountActivity.getBirthdayView(activity).getText().toString();
		AcountActivity.callShowText(activity, AcountActivity.getBirthdayView(activity), AcountActivity.getDatePicker(activity).getTime(), black);
		if (!oldBirthday.equals(AcountActivity.getDatePicker(activity).getTime())) {
			// The birthday and age entries are added together, so an unchanged date leaves the map
			// as it was.
			activity.map.put("birthday", AcountActivity.getDatePicker(activity).getTime());
			activity.map.put("age", AcountActivity.getDatePicker(activity).getAge());
		}
		dialog.dismiss();
	}

}
