/*
 * Keeps the banner indicator and the fragment's current ad index in step with the ad pager; only
 * page selection is handled.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import wellaza.fragment.CircleFragment;

public class CirclePageChangeListener implements ViewPager.OnPageChangeListener {

    final CircleFragment fragment;

    public CirclePageChangeListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
        // The indicator gets the index modulo the ad count: page 7 with 3 ads marks position 1.
        // The raw index is stored as is. An empty ad list throws ArithmeticException.
        CircleFragment.updateIndicatorFor(fragment, index % CircleFragment.getAdItems(fragment).size());
        CircleFragment.setCurrentAdIndex(fragment, index);
    }
}
