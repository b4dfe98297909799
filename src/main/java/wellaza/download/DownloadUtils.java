package wellaza.download;

import android.content.Context;

import java.io.File;

/**
 * Starts downloads; the listener hears of them on the main thread.
 */
public class DownloadUtils {

	/**
	 * Every callback runs on the main thread. Exactly one of onFinish or onCancel comes last.
	 */
	public interface DownloadListener {
		/** total is the file's length in bytes, -1 when the server does not say. */
		void onStart(int total);

		/**
		 * progress is the bytes written so far. percent runs 0..100 and is 0 when total is
		 * unknown.
		 */
		void onProgress(int progress, float percent);

		void onFinish();

		/**
		 * This also follows a failed download, not only cancel().
		 */
		void onCancel();
	}

	/** Downloads url into file in the background. */
	public static Downloader start(Context context, File file, String url, DownloadListener listener) {
		Downloader downloader = new Downloader(url, file, listener);
		downloader.start();
		return downloader;
	}
}
