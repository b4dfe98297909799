package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import wellaza.TopicDetailBig;

/** Pages of the full-screen photo viewer: one page view per photo, each page object being the view. */
public class PhotoPagerAdapter extends PagerAdapter {

	final TopicDetailBig activity;

	// The second argument is not used.
	public PhotoPagerAdapter(TopicDetailBig activity, Object unused) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return TopicDetailBig.getViewList(activity).size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = TopicDetailBig.getViewList(activity).get(position);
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
