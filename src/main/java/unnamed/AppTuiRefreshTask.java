/*
 * Runnable that redraws the app grid from its current items by telling the grid adapter that its
 * data changed.
 */
package unnamed;

import wellaza.AppTuiActivity;

public class AppTuiRefreshTask implements Runnable {
	final AppTuiActivity activity;
	
	public AppTuiRefreshTask(AppTuiActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
        activity.gridAdapter.notifyDataSetChanged();
	}
}
