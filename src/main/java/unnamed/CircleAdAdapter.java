package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import wellaza.view.CircleFragmentViewItem;

/**
 * Pages of a topic feed's ad banner: the owner's image views, each page object being the view
 * itself; a tap opens the ad's target.
 */
public class CircleAdAdapter extends PagerAdapter {

	final CircleFragmentViewItem owner;

	// The second argument is not used.
	public CircleAdAdapter(CircleFragmentViewItem owner, Object unused) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return CircleFragmentViewItem.getAdViews(owner).size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = CircleFragmentViewItem.getAdViews(owner).get(position);
		v.setOnClickListener(new AdItemClickListener2(this, position));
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
