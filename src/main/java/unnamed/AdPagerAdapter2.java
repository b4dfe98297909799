package unnamed;

import android.widget.ImageView;

import java.util.List;

import wellaza.JobDetailActivityNewSecond;

/**
 * Pages of the job banner: the activity's image views, each page object being the view itself.
 */
public class AdPagerAdapter2 extends ViewPagesAdapter {

	final JobDetailActivityNewSecond activity;

	public AdPagerAdapter2(JobDetailActivityNewSecond activity) {
		this.activity = activity;
	}

	@Override
	List<ImageView> pages() {
		return JobDetailActivityNewSecond.getImageList(activity);
	}
}
