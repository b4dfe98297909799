package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import wellaza.JobDetailActivityNewSecond;

/**
 * Pages of the job banner: the activity's image views, each page object being the view itself.
 */
public class AdPagerAdapter2 extends PagerAdapter {

	final JobDetailActivityNewSecond activity;

	public AdPagerAdapter2(JobDetailActivityNewSecond activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return JobDetailActivityNewSecond.getImageList(activity).size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = JobDetailActivityNewSecond.getImageList(activity).get(position);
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
