package unnamed;

import android.widget.ImageView;

import java.util.List;

import wellaza.JobDetailActivityNewFrist;

/**
 * Pages of the job banner: the activity's image views, each page object being the view itself.
 */
public class AdPagerAdapter extends ViewPagesAdapter {

	final JobDetailActivityNewFrist activity;

	// The second argument is not used.
	public AdPagerAdapter(JobDetailActivityNewFrist activity, Object unused) {
		this.activity = activity;
	}

	@Override
	List<ImageView> pages() {
		return JobDetailActivityNewFrist.getImageList(activity);
	}
}
