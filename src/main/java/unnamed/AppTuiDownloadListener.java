package unnamed;

import de.greenrobot.event.EventBus;

import wellaza.AppTuiActivity;
import wellaza.bean.AppsItem;
import wellaza.download.AppEvent;
import wellaza.download.DownloadManager;
import wellaza.download.DownloadUtils;

import java.io.File;

/**
 * Follows the download of a recommended app: shows its progress and installs it when done.
 */
public class AppTuiDownloadListener implements DownloadUtils.DownloadListener {
	final AppTuiActivity.GridAdapter adapter;
	final AppsItem item;
	final File apk;
	private long lastUpdateTime;

	public AppTuiDownloadListener(AppTuiActivity.GridAdapter adapter, AppsItem item, File apk) {
		this.adapter = adapter;
		this.item = item;
		this.apk = apk;
	}

	@Override
	public void onStart(int total) {
	}

	@Override
	public void onProgress(int progress, float percent) {
		// a cancelled item (4) keeps its state; progress is posted at most every 300 ms
		if (item.t_install != 4 && System.currentTimeMillis() - lastUpdateTime > 300) {
			item.t_install = 1;
			item.progress = (int) percent;
			lastUpdateTime = System.currentTimeMillis();
			EventBus.getDefault().post(new AppEvent.OnDownloadingEvent(item));
		}
	}

	@Override
	public void onFinish() {
		item.t_install = 3;
		item.progress = 100;
		EventBus.getDefault().post(new AppEvent.OnDownloadFinishEvent(item));
		DownloadManager.remove(item.url);
		AppTuiActivity.installApp(adapter.parentActivity, item);
	}

	@Override
	public void onCancel() {
		apk.delete();
	}
}
