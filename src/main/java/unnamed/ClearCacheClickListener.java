package unnamed;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import wellaza.SettingActivity;
import wellaza.download.FileDelete;

import java.io.File;

/**
 * Clears the image cache and the cache folder on a worker thread, then tells the screen's handler
 * (message 0).
 */
public class ClearCacheClickListener implements View.OnClickListener {
	final SettingActivity activity;

	public ClearCacheClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The confirm dialog may already be gone, so only a showing one is dismissed.
		if (activity.myDialog != null && activity.myDialog.isShowing()) {
			activity.myDialog.dismiss();
		}
		// The memory cache is cleared on this thread; the disk work below goes to a worker because
		// deleting files can take long.
		if (activity.imageLoader.isInited()) {
			activity.imageLoader.clearMemoryCache();
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (ImageLoader.getInstance().isInited()) {
					ImageLoader.getInstance().clearDiskCache();
				}
				// listFiles returns null for a missing or unreadable folder; then only the image
				// disk cache is cleared.
				File[] files = StorageUtils.getCacheDirectory(activity).listFiles();
				if (files != null) {
					for (File file : files) {
						FileDelete.deleteFolder(file);
					}
				}
				// Message 0 is sent even when nothing was deleted, so the screen always learns
				// that clearing ended.
				activity.handler.sendEmptyMessage(0);
			}
		}).start();
	}
}
