/*
 * Keeps the activity's current banner index and its indicator in step with the page the pager
 * shows, whether the user swiped or code changed it.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import wellaza.JobDetailActivityNewFrist;

public class BannerPageChangeListener implements ViewPager.OnPageChangeListener{
    final JobDetailActivityNewFrist activity;

    public BannerPageChangeListener(JobDetailActivityNewFrist activity) {

        this.activity = activity;
    }

    @Override
    public void onPageSelected(int i) {
        // The page number is folded into the image range, so page 7 with 3 images gives index 1.
        // The indicator still gets the raw page number.
        JobDetailActivityNewFrist.setCurrentIndex(activity, i % JobDetailActivityNewFrist.getImageList(activity).size());
        JobDetailActivityNewFrist.setIndicatorPosition(activity, i);
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
