package unnamed;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import wellaza.view.PhotoBigView;

/** Shows how much of a large photo has arrived on the page's ring. */
public class PhotoLoadProgressListener implements ImageLoadingProgressListener {
	final PhotoBigView page;

	public PhotoLoadProgressListener(PhotoBigView page) {
		this.page = page;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// Unknown sizes (total 0 or less) are skipped to avoid dividing by zero.
		if (total > 0) {
			// For example, 250 of 1000 gives 25.
			PhotoBigView.getProgress(page).setProgress(current * 100 / total);
		}
	}
}
