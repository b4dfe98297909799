package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import wellaza.JobDetailActivityNewFrist;

/**
 * Pages of the job banner: the activity's image views, each page object being the view itself.
 */
public class AdPagerAdapter extends PagerAdapter {

	final JobDetailActivityNewFrist activity;

	// The second argument is not used.
	public AdPagerAdapter(JobDetailActivityNewFrist activity, Object unused) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return JobDetailActivityNewFrist.getImageList(activity).size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = JobDetailActivityNewFrist.getImageList(activity).get(position);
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
