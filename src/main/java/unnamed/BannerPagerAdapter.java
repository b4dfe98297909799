package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import wellaza.fragment.CircleFragment;

/**
 * Pages of the circle banner: the fragment's image views, each page object being the view itself;
 * a tap opens the ad's target.
 */
public class BannerPagerAdapter extends PagerAdapter {

	final CircleFragment fragment;

	// The second argument is not used.
	public BannerPagerAdapter(CircleFragment fragment, Object unused) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return CircleFragment.getBannerViews(fragment).size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = CircleFragment.getBannerViews(fragment).get(position);
		v.setOnClickListener(new AdItemClickListener(this, position));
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
