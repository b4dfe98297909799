package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SplashActivity;

/**
 * Shows the update download's progress (SplashActivity.downloadCount) on the splash screen's bar.
 */
public class SplashHandler extends Handler {

	final SplashActivity activity;

	public SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Any message only reloads the bar from downloadCount, and its contents are ignored. A
		// missing bar skips the update.
		if (SplashActivity.getProgressBar(activity) != null) {
			SplashActivity.getProgressBar(activity).setProgress(SplashActivity.getDownloadCount(activity));
		}
	}
}
