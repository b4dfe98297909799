/*
 * Click handler that ends the VerifyPasswordActivity given to its constructor by calling finish(),
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import wellaza.VerifyPasswordActivity;

public class VerifyPasswordBackListener implements View.OnClickListener {
    final VerifyPasswordActivity activity;

    public VerifyPasswordBackListener(VerifyPasswordActivity verifyPasswordActivity) {
        this.activity = verifyPasswordActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
