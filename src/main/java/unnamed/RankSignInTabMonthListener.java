/*
 * Scrolls the sign-in ranking pager smoothly to page 1 when the month tab is clicked, then saves 1
 * as the current tab.
 */
package unnamed;

import android.view.View;

import wellaza.RankSignInActivityWithViewpager;

public class RankSignInTabMonthListener implements View.OnClickListener {

    final RankSignInActivityWithViewpager activity;

    public RankSignInTabMonthListener(final RankSignInActivityWithViewpager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RankSignInActivityWithViewpager.getViewPager(activity).setCurrentItem(1, true);
        RankSignInActivityWithViewpager.setCurrentTab(activity, 1);
    }

}
