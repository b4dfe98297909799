/*
 * Receives download callbacks for one app item, copies progress into the shared AppsItem and
 * broadcasts it over EventBus. Progress updates are throttled by time and skipped while t_install
 * is 4. On finish the item is set to 3 and 100, a finish event is posted, the url is removed from
 * DownloadManager and the app goes to installApk. On cancel the target file is deleted.
 */
package unnamed;

import android.util.Log;

import de.greenrobot.event.EventBus;

import wellaza.UrlFragmentActivity;
import wellaza.bean.AppsItem;
import wellaza.download.AppEvent.OnDownloadFinishEvent;
import wellaza.download.AppEvent.OnDownloadingEvent;
import wellaza.download.DownloadManager;
import wellaza.download.DownloadUtils.DownloadListener;

import java.io.File;

public class AppDownloadListener2 implements DownloadListener {

	final UrlFragmentActivity activity;

	final AppsItem app;

	final File file;

	/**
	 * Time of the last posted progress. It starts at 0, so the first progress callback always
	 * passes the 300 ms check.
	 */
	private long lastProgressTime;

	public AppDownloadListener2(UrlFragmentActivity activity, AppsItem app,
			File file) {
		this.activity = activity;
		this.app = app;
		this.file = file;
	}

	@Override
	public void onStart(int total) {
		Log.d("aab", "Downloader:onStart:" + total);
	}

	@Override
	public void onProgress(int progress, float percent) {
		if (app.t_install == 4) {
			return;
		}
		// report progress at most every 300 ms
		if (System.currentTimeMillis() - lastProgressTime > 300) {
			Log.d("aab", "Downloader:onProgress:" + percent);
			app.t_install = 1;
			app.progress = (int) percent;
			lastProgressTime = System.currentTimeMillis();
			EventBus.getDefault().post(new OnDownloadingEvent(app));
		}

	}

	@Override
	public void onFinish() {
		Log.d("aab", "Downloader:onFinish");
		app.t_install = 3;
		app.progress = 100;
		EventBus.getDefault().post(new OnDownloadFinishEvent(app));
		DownloadManager.remove(app.url);
		UrlFragmentActivity.installApk(activity, app);
	}

	@Override
	public void onCancel() {
		Log.d("aab", "Downloader:onCancel");
		file.delete();
	}
}
