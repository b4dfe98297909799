package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages that are prebuilt views held by the owning screen, each page object being the view itself.
 * The banners set a page's tap in bind.
 */
public abstract class ViewPagesAdapter extends PagerAdapter {

	abstract List<? extends View> pages();

	/**
	 * Runs on every instantiation, before the page is attached.
	 */
	void bind(View page, int position) {
	}

	@Override
	public int getCount() {
		return pages().size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The stored view itself is the page object, which is why isViewFromObject compares
		// identity.
		View v = pages().get(position);
		bind(v, position);
		container.addView(v);
		return v;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detached. The owner keeps the view, so the same view is added again when the page
		// returns.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
