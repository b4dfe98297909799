/*
 * Click handler that closes the owning activity by calling finish, with no save or confirmation
 * step first.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

public class FinishClickListener3 implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public FinishClickListener3(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
