/*
 * Click listener that keeps a VerifyPasswordActivity but whose onClick does nothing, so taps on a
 * view using it have no effect.
 */
package unnamed;

import android.view.View;

import wellaza.VerifyPasswordActivity;

public class VerifyPasswordNoOpListener implements View.OnClickListener {
    final VerifyPasswordActivity activity;

    public VerifyPasswordNoOpListener(VerifyPasswordActivity verifyPasswordActivity) {
        this.activity = verifyPasswordActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
