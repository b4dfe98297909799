/*
 * Scrolls the sign-in ranking pager smoothly to page 0 when the new tab is clicked, then saves 0
 * as the current tab.
 */
package unnamed;

import android.view.View;

import wellaza.RankSignInActivityWithViewpager;

public class RankSignInTabNewListener implements View.OnClickListener {

    final RankSignInActivityWithViewpager activity;

    public RankSignInTabNewListener(final RankSignInActivityWithViewpager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RankSignInActivityWithViewpager.getViewPager(activity).setCurrentItem(0, true);
        RankSignInActivityWithViewpager.setCurrentTab(activity, 0);
    }

}
