/*
 * Scrolls the ranking pager smoothly to page 2 when the total tab is clicked, then saves 2 as the
 * current tab on the activity.
 */
package unnamed;

import android.view.View;

import wellaza.RankRichActivityWithViewpager;

public class RankRichTabTotalListener implements View.OnClickListener {

    final RankRichActivityWithViewpager activity;

    public RankRichTabTotalListener(final RankRichActivityWithViewpager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RankRichActivityWithViewpager.getViewPager(activity).setCurrentItem(2, true);
        RankRichActivityWithViewpager.setCurrentTab(activity, 2);
    }

}
