/*
 * Runs on the Timer's thread and sends empty message 0 to the activity's timeout handler, which
 * moves the work onto that handler's thread.
 */
package unnamed;

import wellaza.VerifyWithoutPasswordActivity;

import java.util.TimerTask;

class SendCodeTimerTask extends TimerTask {
    final SendCodeClickListener2 owner;

    SendCodeTimerTask(SendCodeClickListener2 listener) {
        this.owner = listener;
    }

    public void run() {
        VerifyWithoutPasswordActivity.getTimeoutHandler(owner.activity).sendEmptyMessage(0);
    }
}
