package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import wellaza.view.PhotoBigView;

/**
 * Loading of a large photo page: keeps the loaded bitmap for saving and hides the progress and
 * the thumbnail; if the large photo fails, the small one is shown instead.
 */
public class PhotoLoadingListener5 extends SimpleImageLoadingListener {
	final PhotoBigView page;
	final String smallUrl;

	public PhotoLoadingListener5(PhotoBigView page, String smallUrl) {
		this.page = page;
		this.smallUrl = smallUrl;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Reset to 0 first, since the same page may load again, including the fallback.
		PhotoBigView.getProgress(page).setProgress(0);
		PhotoBigView.getProgress(page).setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		PhotoBigView.setBitmap(page, bitmap);
		PhotoBigView.getProgress(page).setVisibility(View.GONE);
		PhotoBigView.getImageView(page).setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		PhotoBigView.getProgress(page).setVisibility(View.GONE);
		// Falls back only once: if the small photo itself fails, nothing further is tried.
		if (!imageUri.equals(smallUrl)) {
			// Passes this listener again, so the small photo's load also reports here.
			PhotoBigView.getImageLoader(page).displayImage(smallUrl, PhotoBigView.getPhotoView(page), this);
		}
	}
}
