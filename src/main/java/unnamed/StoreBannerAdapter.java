package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import wellaza.StoreActivity;

/**
 * The store's banner pages: the activity's ad image views, each opening its ad when tapped.
 */
public class StoreBannerAdapter extends PagerAdapter {
	final StoreActivity activity;

	/** The second argument is unused (the store passes null). */
	public StoreBannerAdapter(StoreActivity activity, Object unused) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return StoreActivity.getAdItems(activity).size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = StoreActivity.getAdItems(activity).get(position);
		view.setOnClickListener(new StoreAdClickListener(this, position));
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
