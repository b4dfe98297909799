package unnamed;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

import wellaza.ShowImages;

/** A tap beside a previewed picture closes the preview, as the back key does. */
public class PhotoViewTapListener implements PhotoViewAttacher.OnViewTapListener {
	final ShowImages activity;

	public PhotoViewTapListener(ShowImages activity) {
		this.activity = activity;
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		// Goes through onBackPressed, so it closes exactly as a back press would.
		activity.onBackPressed();
	}
}
