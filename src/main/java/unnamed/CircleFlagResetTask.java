/*
 * Timer task that clears the fragment's loading flag, reaching the fragment through the owning
 * refresh listener.
 */
package unnamed;

import wellaza.fragment.CircleFragment;

import java.util.TimerTask;

class CircleFlagResetTask extends TimerTask {

    final CircleRefreshClickListener owner;

    CircleFlagResetTask(CircleRefreshClickListener owner) {
        this.owner = owner;
    }

    public void run() {
        // Runs on the Timer's own thread, not the UI thread.
        CircleFragment.setLoading(owner.fragment, false);
    }
}
