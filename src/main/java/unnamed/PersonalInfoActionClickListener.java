/*
 * When clicked, opens the birthday picker on InputPersonalInfoActivity, passing nothing but the
 * activity.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class PersonalInfoActionClickListener implements View.OnClickListener {
	public PersonalInfoActionClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InputPersonalInfoActivity.openBirthdayPicker(activity);
	}
	final InputPersonalInfoActivity activity;
}
