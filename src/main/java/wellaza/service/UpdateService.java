package wellaza.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import de.greenrobot.event.EventBus;

import wellaza.download.AppEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a new version of the app (extras update_url, update_version) to
 * wellaza/wellaza_apk/<version>wellaza.apk on the external storage, where the update check looks
 * for it. Each step of progress is broadcast as "download_count"; bound clients read it from
 * MyBinder. A finished download is posted as OnActivityDownLoadApkSuccessEvent.
 */
public class UpdateService extends Service {

	private final MyBinder binder = new MyBinder();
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

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		if (intent == null || intent.getStringExtra("update_url") == null) {
			stopSelf(startId);
			return START_NOT_STICKY;
		}
		final String url = intent.getStringExtra("update_url");
		final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/wellaza/wellaza_apk/"
				+ intent.getStringExtra("update_version") + "wellaza.apk");
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (download(url, file)) {
					EventBus.getDefault().post(new AppEvent.OnActivityDownLoadApkSuccessEvent());
				}
				stopSelf(startId);
			}
		}).start();
		return START_NOT_STICKY;
	}

	private boolean download(String url, File file) {
		try {
			file.getParentFile().mkdirs();
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			long total = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buf = new byte[8192];
				long done = 0;
				int n;
				while ((n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
					done += n;
					if (total > 0 && (int) (done * 100 / total) != downloadCount) {
						downloadCount = (int) (done * 100 / total);
						sendBroadcast(new Intent("download_count"));
					}
				}
			} finally {
				out.close();
				in.close();
				conn.disconnect();
			}
			return true;
		} catch (Exception e) {
			Log.e("UpdateService", "download failed: " + url, e);
			return false;
		}
	}
}
