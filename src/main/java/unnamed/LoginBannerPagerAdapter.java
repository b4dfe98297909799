/*
 * Serves the login banner pages from the activity's page list. instantiateItem adds the view at a
 * position to the pager and returns that same view as its key, so isViewFromObject can compare by
 * identity. destroyItem removes the view again. The count is read from the list size on each call.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import wellaza.LoginActivity;

public class LoginBannerPagerAdapter extends PagerAdapter {

    final LoginActivity activity;

    private LoginBannerPagerAdapter(LoginActivity activity) {
        this.activity = activity;
    }

    // The handler argument is ignored.
    public LoginBannerPagerAdapter(LoginActivity activity, LoginBannerHandler handler) {
        this(activity);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(LoginActivity.getPages(activity).get(position));
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return LoginActivity.getPages(activity).size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(LoginActivity.getPages(activity).get(position));
        return LoginActivity.getPages(activity).get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void restoreState(Parcelable p, ClassLoader c) {
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState ignores whatever it is given.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }
}
