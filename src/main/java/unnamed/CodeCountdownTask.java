/*
 * Timer task that SendCodeClickListener schedules; when it fires, it sends an empty what-0 message
 * to the activity's check handler.
 */
package unnamed;

import wellaza.SetUPUserPasswordActivity;

import java.util.TimerTask;

class CodeCountdownTask extends TimerTask{
    final SendCodeClickListener owner;

    CodeCountdownTask(SendCodeClickListener sendCodeClickListenerr){
        owner = sendCodeClickListenerr;
    }

    @Override
    public void run() {
        // This runs on the Timer's own thread, so UI work is handed to the Handler, which runs it
        // on its own looper.
        SetUPUserPasswordActivity.getCheckHandler(owner.activity).sendEmptyMessage(0);
    }
}
