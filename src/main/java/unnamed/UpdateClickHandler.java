/*
 * Reacts to the update checker's result code during splash. Codes 0 and 2 go straight on, 1 shows
 * an optional update dialog, 3 shows a forced one, and 4 starts a background download while going
 * on; any other code does nothing. The helper listeners reach the splash activity through the
 * package-visible activity field.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;

import wellaza.SplashActivity;
import wellaza.SplashActivity.DownloadBroadcastReceiver;
import wellaza.service.UpdateService;
import wellaza.util.ApkUpdate.UpdateClickEvent;
import wellaza.view.SplashMyDialog;
import wellaza.view.SplashMyDialogNew;

public class UpdateClickHandler implements UpdateClickEvent {

	final SplashActivity activity; 

	public UpdateClickHandler(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void eventType(int type, String url, String info) {
		switch (type) {
		// 看见好像先不更新，自动进入下一步
		case 0:
		case 2:
			SplashActivity.scheduleStart(activity);
			break;
		// 普通提示用户需要升级
		case 1:
			try {
				// The dialog is not cancelable, so back is handled only by the key listener. That
				// listener and the dismiss button both schedule the start.
				activity.myDialog = new SplashMyDialog(activity, "更新通知", info,
						new DownloadApkClickListener(this, url),
						new DismissDialogClickListener5(this));
				activity.myDialog.setCancelable(false);
				activity.myDialog.setOnKeyListener(new UpdateBackKeyListener(this));
				activity.myDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// 强制升级，返回键退出程序
		case 3:
			try {
				// The forced dialog has only the download button, and back exits the process, so
				// this path never schedules the start.
				SplashActivity.setSplashDialog(activity, new SplashMyDialogNew(activity, "更新通知", info,
						new DownloadApkAndDismissListener(this, url)));
				SplashActivity.getSplashDialog(activity).setCancelable(false);
				SplashActivity.getSplashDialog(activity).setOnKeyListener(new ExitOnBackKeyListener(this));
				SplashActivity.getSplashDialog(activity).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 4:
			try {
				// The receiver is registered for download_count broadcasts before the service
				// starts, so broadcasts sent from its start can be received. url and info go to
				// the service as update_url and update_version.
				SplashActivity.setDownloadReceiver(activity, new DownloadBroadcastReceiver(activity));
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction("download_count");
				activity.registerReceiver(SplashActivity.getDownloadReceiver(activity), intentFilter);
				Intent intent = new Intent(activity, UpdateService.class);
				intent.putExtra("update_url", url);
				intent.putExtra("update_version", info);
				activity.startService(intent);
				// If any step above throws, the catch only prints it and scheduleStart is skipped.
				SplashActivity.scheduleStart(activity);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

}
