/*
 * Handles a job-list response for MoreMechantListActtivity. It stores the response and, if a
 * pull-to-refresh was pending, clears the shown jobs and the loading flag. It then stops the
 * refresh spinner and either applies the page or swaps the list for the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.MoreMechantListActtivity;
import wellaza.bean.JobListResp;

public class MoreMerchantListHandler extends Handler {

	final MoreMechantListActtivity	activity;

	public MoreMerchantListHandler(MoreMechantListActtivity moreMechantListActtivity) {
		activity = moreMechantListActtivity;
	}

	@Override
	public void handleMessage(Message msg) {
		MoreMechantListActtivity.setJobResp(activity, (JobListResp) msg.obj);

		// The loading flag is set by MoreMerchantRefreshListener. Clearing the old jobs before
		// applyJobPage runs keeps stale entries from staying next to the refreshed page.
		if (MoreMechantListActtivity.isLoading(activity)) {
			if (MoreMechantListActtivity.getDisplayJobs(activity) != null) {
				MoreMechantListActtivity.getDisplayJobs(activity).clear();
			}
			MoreMechantListActtivity.setLoading(activity, false);
		}
		// The refresh layout is checked for null before the spinner is stopped.
		if (MoreMechantListActtivity.getRefreshLayout(activity) != null) {
			MoreMechantListActtivity.getRefreshLayout(activity).setRefreshing(false);
		}

		// Reads back the response stored at the top of this method.
		if (MoreMechantListActtivity.getJobResp(activity).success == 1) {
			MoreMechantListActtivity.applyJobPage(activity, MoreMechantListActtivity.getJobResp(activity));
		} else {
			MoreMechantListActtivity.getListView(activity).setVisibility(View.GONE);
			MoreMechantListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
