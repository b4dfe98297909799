/*
 * Scrolls UserDynamicInfoActivity's list to the top on a double click. The activity's loading flag
 * serves as a one-second window, and ScrollTopTask closes it.
 */
package unnamed;

import android.view.View;

import wellaza.UserDynamicInfoActivity;

import java.util.Timer;

public class ScrollTopClickListener
implements View.OnClickListener {
    final UserDynamicInfoActivity activity;

    public ScrollTopClickListener(UserDynamicInfoActivity userDynamicInfoActivity) {
        this.activity = userDynamicInfoActivity;
    }

    @Override
    public void onClick(View view) {
        // A second click within one second scrolls the list back to the top
        if (UserDynamicInfoActivity.isLoading(this.activity)) {
            UserDynamicInfoActivity.getListView(this.activity).setSelection(0);
            UserDynamicInfoActivity.setLoading(this.activity, false);
        }
        // Each click opens the window again, even one that just scrolled to the top; the Timer
        // clears it after 1000 ms.
        UserDynamicInfoActivity.setLoading(this.activity, true);
        new Timer().schedule(new ScrollTopTask(this), 1000L);
    }
}
