package wellaza.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download of a url into a file on a thread of its own; cancel() stops it.
 */
public class Downloader implements Runnable {

	private final String url;
	private final File file;
	private final DownloadUtils.DownloadListener listener;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * volatile, so a cancel() from the main thread is seen by the download thread.
	 */
	private volatile boolean cancelled;

	public Downloader(String url, File file, DownloadUtils.DownloadListener listener) {
		this.url = url;
		this.file = file;
		this.listener = listener;
	}

	public void start() {
		new Thread(this).start();
	}

	public void cancel() {
		cancelled = true;
	}

	@Override
	public void run() {
		try {
			file.getParentFile().mkdirs();
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// This is -1 when the length is unknown or larger than an int can hold.
			final int total = conn.getContentLength();
			post(new Runnable() {
				@Override
				public void run() {
					listener.onStart(total);
				}
			});
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buf = new byte[8192];
				int done = 0;
				int n;
				// The flag is checked before each read, so a cancel takes effect within one 8 KB
				// chunk and leaves the partial file on disk.
				while (!cancelled && (n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
					done += n;
					final int progress = done;
					// For example, 4096 of 16384 bytes gives 25.0; with no total it stays 0.
					final float percent = total > 0 ? done * 100f / total : 0;
					post(new Runnable() {
						@Override
						public void run() {
							listener.onProgress(progress, percent);
						}
					});
				}
			} finally {
				out.close();
				in.close();
				conn.disconnect();
			}
		} catch (Exception e) {
			// Any failure, including a failed mkdirs or stream open, ends as onCancel; the
			// listener cannot tell it from a cancel.
			Log.e("Downloader", "download failed: " + url, e);
			cancelled = true;
		}
		// This is posted after every progress post, so on the main looper it always arrives last.
		post(new Runnable() {
			@Override
			public void run() {
				if (cancelled) {
					listener.onCancel();
				} else {
					listener.onFinish();
				}
			}
		});
	}

	private void post(Runnable r) {
		mainHandler.post(r);
	}
}
