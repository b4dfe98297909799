/*
 * Runs the three-page sign-in ranking pager each time a page is selected. It moves the tab
 * indicator, saves the selected tab on the activity, loads that page's data the first time it is
 * shown, and updates the tab states. The saved tab is read before it is overwritten, so it still
 * holds the previous page and sets the first argument of moveIndicator. The scroll callbacks do
 * nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import wellaza.RankSignInActivityWithViewpager;
import wellaza.view.RankSignInViewItem;

public class RankSignInPageChangeListener implements OnPageChangeListener {

    final RankSignInActivityWithViewpager activity;

    public RankSignInPageChangeListener(final RankSignInActivityWithViewpager activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // The second moveIndicator argument is fixed for each page: 0 for page 0,
        // getIndicatorStart for page 1, getIndicatorCenter for page 2. Only the first argument
        // depends on the previous tab.
        switch (position) {
        case 0:
            if (RankSignInActivityWithViewpager.getCurrentTab(activity) == 1) {
                RankSignInActivityWithViewpager.moveIndicator(activity,
                        RankSignInActivityWithViewpager.getIndicatorStart(activity), 0);
            } else {
                RankSignInActivityWithViewpager.moveIndicator(activity,
                        RankSignInActivityWithViewpager.getIndicatorCenter(activity), 0);
            }
            RankSignInActivityWithViewpager.setCurrentTab(activity, 0);
            // Each RankSignInViewItem loads once, with its page's type string ("new", "month" or
            // "total"); isInit() stops later selections from loading again.
            if (!((RankSignInViewItem) RankSignInActivityWithViewpager.getFragments(activity).get(position))
                    .isInit()) {
                ((RankSignInViewItem) RankSignInActivityWithViewpager.getFragments(activity).get(position))
                        .initData(activity, activity.map, activity.imageLoader, activity.mCache, "new");
            }
            break;
        case 1:
            // Example: moving from page 0 to 1 reads tab 0, 0 < 1, so the call is
            // moveIndicator(end, start); coming from page 2 takes the center branch.
            if (RankSignInActivityWithViewpager.getCurrentTab(activity) < position) {
                RankSignInActivityWithViewpager.moveIndicator(activity,
                        RankSignInActivityWithViewpager.getIndicatorEnd(activity),
                        RankSignInActivityWithViewpager.getIndicatorStart(activity));
            } else {
                RankSignInActivityWithViewpager.moveIndicator(activity,
                        RankSignInActivityWithViewpager.getIndicatorCenter(activity),
                        RankSignInActivityWithViewpager.getIndicatorStart(activity));
            }
            RankSignInActivityWithViewpager.setCurrentTab(activity, 1);
            if (!((RankSignInViewItem) RankSignInActivityWithViewpager.getFragments(activity).get(position))
                    .isInit()) {
                ((RankSignInViewItem) RankSignInActivityWithViewpager.getFragments(activity).get(position))
                        .initData(activity, activity.map, activity.imageLoader, activity.mCache, "month");
            }
            break;
        case 2:
            // Coming from tab 1 passes start as the first argument; any other previous tab passes
            // 0.
            if (RankSignInActivityWithViewpager.getCurrentTab(activity) == 1) {
                RankSignInActivityWithViewpager.moveIndicator(activity,
                        RankSignInActivityWithViewpager.getIndicatorStart(activity),
                        RankSignInActivityWithViewpager.getIndicatorCenter(activity));
            } else {
                RankSignInActivityWithViewpager.moveIndicator(activity, 0,
                        RankSignInActivityWithViewpager.getIndicatorCenter(activity));
            }
            RankSignInActivityWithViewpager.setCurrentTab(activity, 2);
            if (!((RankSignInViewItem) RankSignInActivityWithViewpager.getFragments(activity).get(position))
                    .isInit()) {
                ((RankSignInViewItem) RankSignInActivityWithViewpager.getFragments(activity).get(position))
                        .initData(activity, activity.map, activity.imageLoader, activity.mCache, "total");
            }
            break;
        default:
            break;
        }
        // Runs for every position, including any outside 0 to 2 that fall through to the default
        // case.
        RankSignInActivityWithViewpager.updateTabState(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

}
