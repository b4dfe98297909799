package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Puts a loaded avatar into the row's head view it was started for (the base of the topic lists'
 * logo listeners).
 */
class AvatarLoadListener extends SimpleImageLoadingListener {
	final ImageView headView;

	/**
	 * The adapter is not kept; only the head view is used.
	 */
	AvatarLoadListener(TopicListAdapter adapter, ImageView headView) {
		this.headView = headView;
	}

	AvatarLoadListener(ImageView headView) {
		this.headView = headView;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		// A null bitmap leaves the head view's current image in place.
		if (bitmap != null) {
			headView.setImageBitmap(bitmap);
		}
	}
}
