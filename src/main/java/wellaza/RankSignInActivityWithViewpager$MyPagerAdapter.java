/*
 * Serves a fixed list of page Views to the ViewPager of RankSignInActivityWithViewpager. Each
 * page's key object is the View itself, added to the pager on instantiation and removed on
 * destruction; the list is the caller's own, kept by reference.
 */
package wellaza;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public class RankSignInActivityWithViewpager$MyPagerAdapter extends PagerAdapter {
	
	final  RankSignInActivityWithViewpager activity;
	private ArrayList<View> views;
	public RankSignInActivityWithViewpager$MyPagerAdapter(RankSignInActivityWithViewpager activity, ArrayList views) {
		this.activity = activity;
		this.views = views;
	}
	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The identity check holds because instantiateItem returns the same View it added.
		return (View)object == view;
	}
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager)container).addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView(views.get(position));
	}

}
