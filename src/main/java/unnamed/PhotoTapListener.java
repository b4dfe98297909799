package unnamed;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

import wellaza.ShowImages;

/** A tap on a previewed picture closes the preview, as the back key does. */
public class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
	final ShowImages activity;

	public PhotoTapListener(ShowImages activity) {
		this.activity = activity;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		// Goes through onBackPressed, so any back handling in ShowImages runs the same way.
		activity.onBackPressed();
	}
}
