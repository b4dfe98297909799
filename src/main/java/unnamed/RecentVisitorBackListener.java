/*
 * Closes the recent-visitor list when its back control is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.RecentVisitorListActivity;

public class RecentVisitorBackListener implements
        android.view.View.OnClickListener {

    final RecentVisitorListActivity activity;

    public RecentVisitorBackListener(final RecentVisitorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
