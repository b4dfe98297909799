/*
 * Finishes the verification activity on click, so the user leaves without submitting anything.
 */
package unnamed;

import android.view.View;

import wellaza.VerifyWithoutPasswordActivity;

public class FinishClickListener9 implements View.OnClickListener {
    final VerifyWithoutPasswordActivity activity;

    public FinishClickListener9(VerifyWithoutPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
