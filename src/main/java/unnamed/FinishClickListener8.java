/*
 * Click listener that closes the UserDynamicInfoActivity it was built with by calling finish on it
 * each time the view is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.UserDynamicInfoActivity;

public class FinishClickListener8
implements View.OnClickListener {
    final UserDynamicInfoActivity activity;

    public FinishClickListener8(UserDynamicInfoActivity userDynamicInfoActivity) {
        this.activity = userDynamicInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
