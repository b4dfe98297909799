package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import wellaza.ShowImages;

/** A preview page's loading marks: shown while the picture loads, hidden once it is there or failed. */
public class ImageLoadingListener2 extends SimpleImageLoadingListener {
	final ProgressBar progressBar;
	final ImageView loadingImage;

	/**
	 * The activity is not kept; only the two loading views are used.
	 */
	public ImageLoadingListener2(ShowImages activity, ProgressBar progressBar, ImageView loadingImage) {
		this.progressBar = progressBar;
		this.loadingImage = loadingImage;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
		loadingImage.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		// The bitmap is ignored; the page's own view shows the picture, and this only hides the
		// marks.
		progressBar.setVisibility(View.GONE);
		loadingImage.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// A failure hides the marks just as success does, so a broken picture never shows as
		// loading for good.
		onLoadingComplete(imageUri, view, null);
	}
}
