/*
 * Scrolls the ranking pager smoothly to page 0 when the new tab is clicked, then saves 0 as the
 * current tab on the activity.
 */
package unnamed;

import android.view.View;

import wellaza.RankRichActivityWithViewpager;

public class RankRichTabNewListener implements View.OnClickListener {

    final RankRichActivityWithViewpager activity;

    public RankRichTabNewListener(final RankRichActivityWithViewpager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RankRichActivityWithViewpager.getViewPager(activity).setCurrentItem(0, true);
        RankRichActivityWithViewpager.setCurrentTab(activity, 0);
    }

}
