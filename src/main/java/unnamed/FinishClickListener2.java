/*
 * Closes the activity when the attached view is clicked by calling finish on the activity given at
 * construction.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class FinishClickListener2 implements android.view.View.OnClickListener {

    final InputPersonalInfoActivity activity;

    public FinishClickListener2(InputPersonalInfoActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
