/*
 * Scrolls the ranking pager smoothly to page 1 when the month tab is clicked, then saves 1 as the
 * current tab on the activity.
 */
package unnamed;

import android.view.View;

import wellaza.RankRichActivityWithViewpager;

public class RankRichTabMonthListener implements View.OnClickListener {

    final RankRichActivityWithViewpager activity;

    public RankRichTabMonthListener(final RankRichActivityWithViewpager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RankRichActivityWithViewpager.getViewPager(activity).setCurrentItem(1, true);
        RankRichActivityWithViewpager.setCurrentTab(activity, 1);
    }

}
