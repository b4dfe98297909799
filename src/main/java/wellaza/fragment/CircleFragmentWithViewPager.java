package wellaza.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wellaza.R;

/**
 * The main screen's circle tab: the circle feed (CircleFragment) in a ViewPager.
 */
public class CircleFragmentWithViewPager extends SuperFragment {

	/**
	 * One page, made once with this object. FragmentPagerAdapter calls getItem only when the child
	 * manager holds no fragment for that position yet.
	 */
	private final Fragment[] pages = { new CircleFragment() };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_circle_viewpager, container, false);
		ViewPager viewPager = (ViewPager) view.findViewById(R.id.circle_viewpager);
		// The child manager is used because the pages live inside this fragment.
		viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return pages[position];
			}

			@Override
			public int getCount() {
				return pages.length;
			}
		});
		return view;
	}
}
