/*
 * Advances the ad carousel one page per message and re-posts a message 3000 ms later, so it keeps
 * cycling while the user is not touching. During a touch it only marks auto-scroll as pending.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.StoreActivity;

public class CarouselHandler2 extends Handler {

	final StoreActivity activity;

	public CarouselHandler2(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			if (!StoreActivity.isUserTouching(activity)) {
				// Position wraps modulo the item count: with 3 items, position 2 gives (2 + 1) % 3
				// = 0. An empty list throws, the catch swallows it, and nothing is re-posted.
				StoreActivity.setScrollPosition(
						activity,
						(StoreActivity.getScrollPosition(activity) + 1)
								% StoreActivity.getAdItems(activity).size());
				StoreActivity.getAdPager(activity).setCurrentItem(StoreActivity.getScrollPosition(activity));
				StoreActivity.getScrollHandler(activity).sendEmptyMessageDelayed(0, 3000);
			} else if (StoreActivity.isUserTouching(activity)) {
				// Reset the box so the auto scroll will be continued after the
				// user activity stopped
				StoreActivity.setAutoScrollPending(activity, true);
			}
		} catch (Exception e) {

		}
	}

}
