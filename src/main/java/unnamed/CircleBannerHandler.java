/*
 * Drives the banner's auto-scroll loop. Each message moves the ad pager one page forward and posts
 * the next message three seconds later, unless the user is touching the banner.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.fragment.CircleFragment;

public class CircleBannerHandler extends Handler {

    final CircleFragment fragment;

    public CircleBannerHandler(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            if (!CircleFragment.isTouching(fragment)) {
                // The index wraps with modulo: with 4 ads, index 3 becomes 0. An empty ad list
                // throws ArithmeticException, which the empty catch swallows, and the loop ends.
                CircleFragment.setCurrentAdIndex(fragment, (CircleFragment.getCurrentAdIndex(fragment) + 1) % CircleFragment.getAdItems(fragment).size());
                CircleFragment.getAdPager(fragment).setCurrentItem(CircleFragment.getCurrentAdIndex(fragment));
                CircleFragment.getAutoScrollHandler(fragment).sendEmptyMessageDelayed(0, 3000);
            } else if (CircleFragment.isTouching(fragment)){
                // No follow-up message is posted, so the loop stops here; the pending flag records
                // that a step was skipped.
                CircleFragment.setPendingAutoScroll(fragment, true);
            }
        } catch (Exception e) {
        }
    }
}
