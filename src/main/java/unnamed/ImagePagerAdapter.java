package unnamed;

import android.view.View;

import java.util.List;

import wellaza.ShowImages;

/** Pages of the picture preview: one page view per picture, each page object being the view. */
public class ImagePagerAdapter extends ViewPagesAdapter {

	final ShowImages activity;

	// The second argument is not used.
	public ImagePagerAdapter(ShowImages activity, Object unused) {
		this.activity = activity;
	}

	/**
	 * Page count and page views follow whatever list the activity returns.
	 */
	@Override
	List<View> pages() {
		return ShowImages.getPageViews(activity);
	}
}
