package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import wellaza.fragment.CircleFragment;

/**
 * Pages of the circle banner: the fragment's image views, each page object being the view itself;
 * a tap opens the ad's target.
 */
public class BannerPagerAdapter extends ViewPagesAdapter {

	final CircleFragment fragment;

	// The second argument is not used.
	public BannerPagerAdapter(CircleFragment fragment, Object unused) {
		this.fragment = fragment;
	}

	/**
	 * Page count and page views follow whatever list the fragment returns.
	 */
	@Override
	List<ImageView> pages() {
		return CircleFragment.getBannerViews(fragment);
	}

	@Override
	void bind(View page, int position) {
		// Each listener gets the position this page was bound at.
		page.setOnClickListener(new AdItemClickListener(this, position));
	}
}
