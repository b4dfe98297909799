/*
 * Scrolls the sign-in ranking pager smoothly to page 2 when the total tab is clicked, then saves 2
 * as the current tab.
 */
package unnamed;

import android.view.View;

import wellaza.RankSignInActivityWithViewpager;

public class RankSignInTabTotalListener implements View.OnClickListener {

    final RankSignInActivityWithViewpager activity;

    public RankSignInTabTotalListener(final RankSignInActivityWithViewpager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RankSignInActivityWithViewpager.getViewPager(activity).setCurrentItem(2, true);
        RankSignInActivityWithViewpager.setCurrentTab(activity, 2);
    }

}
