/*
 * Timer task that clears the activity's loading flag one second after ScrollTopClickListener
 * schedules it; it runs on the Timer's own thread.
 */
package unnamed;

import wellaza.UserDynamicInfoActivity;

import java.util.TimerTask;

class ScrollTopTask
extends TimerTask {
    final ScrollTopClickListener listener;

    ScrollTopTask(ScrollTopClickListener scrollTopClickListener) {
        this.listener = scrollTopClickListener;
    }

    @Override
    public void run() {
        UserDynamicInfoActivity.setLoading(this.listener.activity, false);
    }
}
