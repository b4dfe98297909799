/*
 * Confirms the birthday picker: it reads the age and date chosen on the activity's wheel picker,
 * stores both on the personal-info object, shows them in the age and birthday views in the
 * highlight color and dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class BirthdayConfirmListener implements android.view.View.OnClickListener {

    final InputPersonalInfoActivity activity;

    final Dialog dialog;

    public BirthdayConfirmListener(InputPersonalInfoActivity activity2, Dialog dialog2) {
        activity = activity2;
        dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        int i = activity.getResources().getColor(R.color.default_highlight_color);
        InputPersonalInfoActivity.getPersonalInfo(activity).age = InputPersonalInfoActivity.getWheelMain(activity).getAge();
        InputPersonalInfoActivity.getPersonalInfo(activity).birthday = InputPersonalInfoActivity.getWheelMain(activity).getTime();
        // The age is shown with a fixed suffix appended, while the stored age holds the wheel's
        // value alone.
        InputPersonalInfoActivity.invokeSetTextWithColor(activity, InputPersonalInfoActivity.getAgeView(activity), (new StringBuilder()).append(InputPersonalInfoActivity.getWheelMain(activity).getAge()).append("\u5C81").toString(), i);
        InputPersonalInfoActivity.invokeSetTextWithColor(activity, InputPersonalInfoActivity.getBirthdayView(activity), InputPersonalInfoActivity.getWheelMain(activity).getTime(), i);
        dialog.dismiss();
    }
}
