/*
 * Opens the personal-info input screen from the dialog on the second job detail screen and closes
 * that dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.JobDetailActivityNewSecond;

public class OpenInputInfoClickListener implements View.OnClickListener {
    final JobDetailActivityNewSecond activity;

    public OpenInputInfoClickListener(JobDetailActivityNewSecond jobDetailActivityNewSecond) {
        activity = jobDetailActivityNewSecond;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, InputPersonalInfoFromHomeActivity.class);
        activity.startActivity(intent);
        // The dialog is the activity's myDialog field, so the listener dismisses the same dialog
        // the activity showed.
        activity.myDialog.dismiss();
    }
}
