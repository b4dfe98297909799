/*
 * Runnable that sets the splash activity's progress bar to 100, reaching the activity through the
 * download receiver it holds.
 */
package unnamed;

import wellaza.SplashActivity;
import wellaza.SplashActivity.DownloadBroadcastReceiver;

public class DownloadProgressTask implements Runnable {

	final DownloadBroadcastReceiver receiver;

	public DownloadProgressTask(DownloadBroadcastReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		SplashActivity.getProgressBar(receiver.activity).setProgress(100);
	}

	
}
