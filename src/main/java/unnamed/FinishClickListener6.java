/*
 * Closes the registration screen on click by finishing the activity and then dismissing its
 * myDialog.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class FinishClickListener6 implements OnClickListener{
    final RegisterActivity activity;

    public FinishClickListener6(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.finish();
        activity.myDialog.dismiss();
    }
}
