/*
 * Keeps the banner's dot indicator and its stored page index in step with the page being selected,
 * whether by a swipe or by the scroll handler.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import wellaza.fragment.FoundFragment;

public class BannerPageChangeListener3 implements ViewPager.OnPageChangeListener {
	final FoundFragment fragment;

	public BannerPageChangeListener3(FoundFragment foundFragment) {
		fragment = foundFragment;
	}

	@Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int pos) {
        // Pager positions can exceed the ad count, so the modulo maps them to a dot; with 5 ads,
        // position 7 lights dot 2, while the raw position is what gets stored.
        FoundFragment.updateDotsFor(this.fragment,pos % FoundFragment.getAdList(this.fragment).size());
        FoundFragment.setBannerPageIndex(this.fragment,pos);
    }
}
