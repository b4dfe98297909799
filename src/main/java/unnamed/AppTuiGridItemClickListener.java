/*
 * Click handler for one app grid cell that chooses the GridAdapter or AppTuiActivity action from
 * the item's current t_install state.
 */
package unnamed;

import android.view.View;

import wellaza.AppTuiActivity;
import wellaza.bean.AppsItem;

public class AppTuiGridItemClickListener implements View.OnClickListener {
	final AppsItem item;
	final AppTuiActivity.GridAdapter adapter;
	
	public AppTuiGridItemClickListener(AppTuiActivity.GridAdapter adapter, AppsItem item) {
		this.adapter = adapter;
		this.item = item;
	}
	@Override
	public void onClick(View v) {
		// AppTuiInstallStatusTask2 sets 0 when the app is neither installed nor downloaded, 2 when
		// installed and 3 when a downloaded file is present. Here 1 cancels, 4 downloads again,
		// and any other value does nothing.
		switch (item.t_install) {
		case 0:
			AppTuiActivity.GridAdapter.downloadItem(adapter, item);
			break;
		case 1:
			AppTuiActivity.GridAdapter.cancelItem(adapter, item);
			break;
		case 2:
			AppTuiActivity.GridAdapter.runItem(adapter, item);
			break;
		case 3:
			AppTuiActivity.installApp(adapter.parentActivity, item);
			break;
		case 4:
			AppTuiActivity.GridAdapter.downloadItem(adapter, item);
		default:
			break;
		}
	}
}
