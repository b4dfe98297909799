package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import wellaza.ShowImages;

/** Pages of the picture preview: one page view per picture, each page object being the view. */
public class ImagePagerAdapter extends PagerAdapter {

	final ShowImages activity;

	// The second argument is not used.
	public ImagePagerAdapter(ShowImages activity, Object unused) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return ShowImages.getPageViews(activity).size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = ShowImages.getPageViews(activity).get(position);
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
