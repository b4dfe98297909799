/*
 * Keeps the banner indicator and the owner's current ad index in step with each page selected,
 * whether by the user or by the auto-scroll.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import wellaza.view.CircleFragmentViewItem;

public class AdPageChangeListener implements ViewPager.OnPageChangeListener
{
    final CircleFragmentViewItem owner;

    public AdPageChangeListener( CircleFragmentViewItem paramCircleFragmentViewItem )
    {
        this.owner = paramCircleFragmentViewItem;
    }

    public void onPageScrollStateChanged( int state )
    {
    }

    public void onPageScrolled( int position , float positionOffset , int positionOffsetPixels )
    {
    }

    public void onPageSelected( int position )
    {
        // The indicator gets the position modulo the ad count, while the raw position is stored;
        // with 3 ads, position 4 lights indicator 1 and stores 4.
        CircleFragmentViewItem.refreshIndicatorAt( this.owner , position % CircleFragmentViewItem.getAdItems( this.owner ).size() );
        CircleFragmentViewItem.setCurrentAdIndex( this.owner , position );
    }
}
