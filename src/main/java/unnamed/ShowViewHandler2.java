/*
 * Makes the activity's countdown text visible for any message it receives; msg.what and msg.obj
 * are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.VerifyWithoutPasswordActivity;

public class ShowViewHandler2 extends Handler {
    final VerifyWithoutPasswordActivity activity;

    public ShowViewHandler2(VerifyWithoutPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        VerifyWithoutPasswordActivity.getCountdownText(activity).setVisibility(View.VISIBLE);
    }
}
