/*
 * Drives the login banner's auto-scroll. While the user is not touching, each message advances the
 * pager one page, wrapping at the end, and queues the next message 2000 ms later. During a touch
 * it only marks a scroll as pending and queues nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.LoginActivity;

public class LoginBannerHandler extends Handler {

    final LoginActivity activity;

    public LoginBannerHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        try {
            if (!LoginActivity.isUserTouching(activity)) {
                int cp = LoginActivity.getCurrentPage(activity);
                // Wraps around the page list: with 3 pages and current page 2, ++cp gives 3, and 3
                // % 3 gives 0, the first page.
                LoginActivity.setCurrentPage(activity, (++cp) % LoginActivity.getPages(activity).size());
                LoginActivity.getBannerPager(activity).setCurrentItem(LoginActivity.getCurrentPage(activity));
                LoginActivity.getScrollHandler(activity).sendEmptyMessageDelayed(0, 2000);
            } else if (LoginActivity.isUserTouching(activity)) {
                LoginActivity.setAutoScrollPending(activity, true);
            }
        } catch (Exception e) {

        }
    }
}
