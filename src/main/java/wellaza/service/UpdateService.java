package wellaza.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import de.greenrobot.event.EventBus;

import wellaza.download.AppEvent;
import wellaza.download.DownloadUtils;

import java.io.File;

/**
 * Downloads a new version of the app (extras update_url, update_version) to
 * wellaza/wellaza_apk/<version>wellaza.apk on the external storage, where the update check looks
 * for it. Each step of progress is broadcast as "download_count"; bound clients read it from
 * MyBinder. A finished download is posted as OnActivityDownLoadApkSuccessEvent.
 */
public class UpdateService extends Service {

	private final MyBinder binder = new MyBinder();
	/**
	 * volatile, because MyBinder may read it on a thread other than the one that writes it.
	 */
	private volatile int downloadCount;

	public class MyBinder extends Binder {
		/** Percent downloaded, 0 to 100. */
		public int getDownloadCount() {
			return downloadCount;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/** Where the apk of that version is downloaded, and where the update check looks for it. */
	public static File apkFile(String version) {
		// The version is put right before the name, so "2.1" gives .../wellaza_apk/2.1wellaza.apk
		// and a null version gives nullwellaza.apk.
		return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/wellaza/wellaza_apk/" + version
				+ "wellaza.apk");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		// Without a URL there is nothing to fetch. stopSelf(startId) stops only if no later start
		// has come in.
		if (intent == null || intent.getStringExtra("update_url") == null) {
			stopSelf(startId);
			return START_NOT_STICKY;
		}
		File file = apkFile(intent.getStringExtra("update_version"));
		DownloadUtils.start(this, file, intent.getStringExtra("update_url"), new DownloadUtils.DownloadListener() {
			private int total;

			@Override
			public void onStart(int total) {
				this.total = total;
			}

			@Override
			public void onProgress(int progress, float percent) {
				// The long multiply keeps large sizes from overflowing: with progress 30,000,000
				// of total 60,000,000, the product 3,000,000,000 exceeds an int and the result is
				// 50. A broadcast goes out only when the whole percent changes, and a total of 0
				// sends none.
				if (total > 0 && (int) (progress * 100L / total) != downloadCount) {
					downloadCount = (int) (progress * 100L / total);
					sendBroadcast(new Intent("download_count"));
				}
			}

			@Override
			public void onFinish() {
				EventBus.getDefault().post(new AppEvent.OnActivityDownLoadApkSuccessEvent());
				stopSelf(startId);
			}

			@Override
			public void onCancel() {
				stopSelf(startId);
			}
		});
		return START_NOT_STICKY;
	}
}
