/*
 * Keeps the carousel's indicator dot and stored scroll position in step with the page the pager
 * lands on; only page selection is handled.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import wellaza.StoreActivity;

public class CarouselPageChangeListener implements OnPageChangeListener {

	final StoreActivity activity;

	public CarouselPageChangeListener(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		// Change the current position indicator
		StoreActivity.setActiveDot(activity, arg0 % StoreActivity.getAdItems(activity).size());
		// The raw page index is stored, while the dot uses it modulo the item count; for example,
		// page 7 with 3 items lights dot 1.
		StoreActivity.setScrollPosition(activity, arg0);
	}

}
