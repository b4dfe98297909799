package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import wellaza.fragment.FoundFragment;

/**
 * Pages of the find banner: the fragment's image views, each page object being the view itself;
 * a tap opens the ad's page.
 */
public class AdBannerAdapter extends PagerAdapter {

	final FoundFragment fragment;

	// The second argument is not used.
	public AdBannerAdapter(FoundFragment fragment, Object unused) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return FoundFragment.getBannerImageViews(fragment).size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = FoundFragment.getBannerImageViews(fragment).get(position);
		v.setOnClickListener(new AdClickListener2(this, position));
		container.addView(v);
		return v;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
