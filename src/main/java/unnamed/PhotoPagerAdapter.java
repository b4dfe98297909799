package unnamed;

import android.view.View;

import java.util.List;

import wellaza.TopicDetailBig;

/** Pages of the full-screen photo viewer: one page view per photo, each page object being the view. */
public class PhotoPagerAdapter extends ViewPagesAdapter {

	final TopicDetailBig activity;

	// The second argument is not used.
	public PhotoPagerAdapter(TopicDetailBig activity, Object unused) {
		this.activity = activity;
	}

	@Override
	List<View> pages() {
		// Read from the activity each time, so the pages follow that list as it changes.
		return TopicDetailBig.getViewList(activity);
	}
}
