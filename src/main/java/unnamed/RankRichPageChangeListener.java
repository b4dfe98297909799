/*
 * Runs the three-page ranking pager each time a page is selected. It moves the tab indicator,
 * saves the selected tab on the activity, loads that page's data the first time it is shown, and
 * updates the tab states. The saved tab is read before it is overwritten, so it still holds the
 * previous page and sets the first argument of moveIndicator. The scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import wellaza.RankRichActivityWithViewpager;
import wellaza.view.RankRichViewItem;

public class RankRichPageChangeListener implements OnPageChangeListener {

    final RankRichActivityWithViewpager activity;

    public RankRichPageChangeListener(final RankRichActivityWithViewpager activity) {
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
            if (RankRichActivityWithViewpager.getCurrentTab(activity) == 1) {
                RankRichActivityWithViewpager.moveIndicator(activity,
                        RankRichActivityWithViewpager.getIndicatorStart(activity), 0);
            } else {
                RankRichActivityWithViewpager.moveIndicator(activity,
                        RankRichActivityWithViewpager.getIndicatorCenter(activity), 0);
            }
            RankRichActivityWithViewpager.setCurrentTab(activity, 0);
            // Each RankRichViewItem loads once, with its page's type string ("new", "month" or
            // "total"); isInit() stops later selections from loading again.
            if (!((RankRichViewItem) RankRichActivityWithViewpager.getFragments(activity).get(position))
                    .isInit()) {
                ((RankRichViewItem) RankRichActivityWithViewpager.getFragments(activity).get(position))
                        .initData(activity, activity.map, activity.imageLoader, activity.mCache, "new");
            }
            break;
        case 1:
            // Example: moving from page 0 to 1 reads tab 0, 0 < 1, so the call is
            // moveIndicator(end, start); coming from page 2 takes the center branch.
            if (RankRichActivityWithViewpager.getCurrentTab(activity) < position) {
                RankRichActivityWithViewpager.moveIndicator(activity,
                        RankRichActivityWithViewpager.getIndicatorEnd(activity),
                        RankRichActivityWithViewpager.getIndicatorStart(activity));
            } else {
                RankRichActivityWithViewpager.moveIndicator(activity,
                        RankRichActivityWithViewpager.getIndicatorCenter(activity),
                        RankRichActivityWithViewpager.getIndicatorStart(activity));
            }
            RankRichActivityWithViewpager.setCurrentTab(activity, 1);
            if (!((RankRichViewItem) RankRichActivityWithViewpager.getFragments(activity).get(position))
                    .isInit()) {
                ((RankRichViewItem) RankRichActivityWithViewpager.getFragments(activity).get(position))
                        .initData(activity, activity.map, activity.imageLoader, activity.mCache, "month");
            }
            break;
        case 2:
            // Coming from tab 1 passes start as the first argument; any other previous tab passes
            // 0.
            if (RankRichActivityWithViewpager.getCurrentTab(activity) == 1) {
                RankRichActivityWithViewpager.moveIndicator(activity,
                        RankRichActivityWithViewpager.getIndicatorStart(activity),
                        RankRichActivityWithViewpager.getIndicatorCenter(activity));
            } else {
                RankRichActivityWithViewpager.moveIndicator(activity, 0,
                        RankRichActivityWithViewpager.getIndicatorCenter(activity));
            }
            RankRichActivityWithViewpager.setCurrentTab(activity, 2);
            if (!((RankRichViewItem) RankRichActivityWithViewpager.getFragments(activity).get(position))
                    .isInit()) {
                ((RankRichViewItem) RankRichActivityWithViewpager.getFragments(activity).get(position))
                        .initData(activity, activity.map, activity.imageLoader, activity.mCache, "total");
            }
            break;
        default:
            break;
        }
        // Runs for every position, including any outside 0 to 2 that fall through to the default
        // case.
        RankRichActivityWithViewpager.updateTabState(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

}
