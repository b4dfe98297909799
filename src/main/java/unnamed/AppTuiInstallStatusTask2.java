/*
 * Recomputes every app item's t_install from the state of the device, then redraws the grid.
 */
package unnamed;

import wellaza.AppTuiActivity;
import wellaza.bean.AppsItem;
import wellaza.download.ApkUtils;

import java.io.File;

public class AppTuiInstallStatusTask2 implements Runnable {
	final AppTuiActivity activity;
	
	public AppTuiInstallStatusTask2(AppTuiActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		// Each state is derived afresh: an installed package gives 2, otherwise an existing
		// download file gives 3, otherwise 0, so earlier values such as 1 are overwritten. An
		// empty list only triggers the redraw.
		for(int i=0;i<AppTuiActivity.getAppItems(activity).size();i++){
			if(ApkUtils.isInstalled(activity, AppTuiActivity.getAppItems(activity).get(i).pkg)){
				AppTuiActivity.getAppItems(activity).get(i).t_install = 2;
			} else {
				File downloadFile = ApkUtils.getDownloadFile(AppTuiActivity.getAppItems(activity).get(i));
				if(downloadFile.exists()){
					AppTuiActivity.getAppItems(activity).get(i).t_install = 3;
				} else {
					AppTuiActivity.getAppItems(activity).get(i).t_install = 0;
				}
			}
		}
       activity.gridAdapter.notifyDataSetChanged();
	}
}
