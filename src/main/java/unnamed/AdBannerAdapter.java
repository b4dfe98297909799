package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import wellaza.fragment.FoundFragment;

/**
 * Pages of the find banner: the fragment's image views, each page object being the view itself;
 * a tap opens the ad's page.
 */
public class AdBannerAdapter extends ViewPagesAdapter {

	final FoundFragment fragment;

	// The second argument is not used.
	public AdBannerAdapter(FoundFragment fragment, Object unused) {
		this.fragment = fragment;
	}

	@Override
	List<ImageView> pages() {
		return FoundFragment.getBannerImageViews(fragment);
	}

	@Override
	void bind(View page, int position) {
		page.setOnClickListener(new AdClickListener2(this, position));
	}
}
