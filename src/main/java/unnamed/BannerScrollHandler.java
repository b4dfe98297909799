/*
 * Drives the banner's auto-play. Each message advances one page and re-posts message 0 after 3000
 * ms, forming a loop that other code stops by removing message 0. When the banner is locked, it
 * records a pending auto-play instead and posts nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.fragment.FoundFragment;

public class BannerScrollHandler extends Handler {
	final FoundFragment fragment;

	public BannerScrollHandler(FoundFragment foundFragment) {
		fragment = foundFragment;
	}

    @Override
    public void handleMessage(Message msg) {
        // An exception, such as a zero-size ad list in the modulo, skips the re-post, so the loop
        // stops until something sends a new message.
        try {
            // advance the banner while it is not held by the user
            if (!FoundFragment.isBannerLocked(this.fragment)) {
            	// Wraps at the end: with 4 ads, index 3 becomes 0.
            	FoundFragment.setBannerPageIndex(this.fragment,(FoundFragment.getBannerPageIndex(this.fragment) + 1) % FoundFragment.getAdList(this.fragment).size());
            	FoundFragment.getBannerPager(this.fragment).setCurrentItem(FoundFragment.getBannerPageIndex(this.fragment));
            	FoundFragment.getBannerHandler(this.fragment).sendEmptyMessageDelayed(0, 3000);
            } else if (FoundFragment.isBannerLocked(this.fragment)) {
            	// Nothing is re-posted while locked, so this flag is the only record that a tick
            	// was skipped.
            	FoundFragment.setPendingAutoPlay(this.fragment,true);
            }
        } catch (Exception e) {
        }
    }
}
