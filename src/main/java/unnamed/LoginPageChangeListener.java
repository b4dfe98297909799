/*
 * Keeps the login banner's indicator in step with the pager. Each selected position is reduced
 * modulo the page count and passed to the activity's indicator update. Scroll callbacks do
 * nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import wellaza.LoginActivity;

public class LoginPageChangeListener implements ViewPager.OnPageChangeListener {

    final LoginActivity activity;

    public LoginPageChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        LoginActivity.callUpdateIndicator(activity, position %
                LoginActivity.getPages(activity).size());
    }
}
