/*
 * Confirms the date picked on the wheel. It animates the birthday field to the wheel's time text
 * in the input value color, stores the wheel's age on that field's tag, and then closes the picker
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class ApplyAgeClickListener implements OnClickListener{
    final RegisterActivity activity;
    final Dialog dialog;
	public ApplyAgeClickListener(RegisterActivity activity,Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		int color = activity.getResources().getColor(R.color.input_value_font_color);
		RegisterActivity.startTextAnimation(activity,RegisterActivity.getBirthdayTextView(activity),RegisterActivity.getWheelMain(activity).getTime(),color);
		// Submission later reads this tag back as a String for the age value.
		RegisterActivity.getBirthdayTextView(activity).setTag(RegisterActivity.getWheelMain(activity).getAge());
		dialog.dismiss();
	}
}
