/*
 * Records which banner page of the second job detail screen is selected, storing both the raw
 * pager position and that position wrapped into the banner list.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import wellaza.JobDetailActivityNewSecond;

public class BannerPageChangeListener2 implements OnPageChangeListener {

    final JobDetailActivityNewSecond activity;

    public BannerPageChangeListener2(JobDetailActivityNewSecond jobdetailactivitynewsecond) {
        activity = jobdetailactivitynewsecond;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is reduced modulo the banner list size, so position 7 with 3 banners gives
        // index 1. An empty banner list makes this divide by zero.
        JobDetailActivityNewSecond.setBannerIndex(activity, position % JobDetailActivityNewSecond.getBannerList(activity).size());
        JobDetailActivityNewSecond.setBannerPage(activity, position);
    }
}
