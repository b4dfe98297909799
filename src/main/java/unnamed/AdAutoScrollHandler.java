/*
 * Drives the ad banner's auto-advance. Each message moves the ad pager one page forward and queues
 * the next tick. A paused banner ends the loop and only records that a restart is pending.
 * Exceptions are swallowed, so a tick that fails simply ends the loop.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.view.CircleFragmentViewItem;

public class AdAutoScrollHandler extends Handler
{
    final CircleFragmentViewItem owner;

    public AdAutoScrollHandler( CircleFragmentViewItem paramCircleFragmentViewItem )
    {
        this.owner = paramCircleFragmentViewItem;
    }

    public void handleMessage( Message msg )
    {
        try
        {
            if ( !CircleFragmentViewItem.isAdPaused( this.owner ) )
            {
                // The index wraps with modulo: with 3 ads and current index 2, the next index is
                // (2+1)%3 = 0, the first ad.
                CircleFragmentViewItem.setCurrentAdIndex( this.owner , ( 1 + CircleFragmentViewItem.getCurrentAdIndex( this.owner ) )
                        % CircleFragmentViewItem.getAdItems( this.owner ).size() );
                CircleFragmentViewItem.getViewPager( this.owner ).setCurrentItem( CircleFragmentViewItem.getCurrentAdIndex( this.owner ) );
                // Re-arms the loop by queueing message 0 on the owner's scroll handler 3000 ms
                // later; removing that message stops the loop.
                CircleFragmentViewItem.getScrollHandler( this.owner ).sendEmptyMessageDelayed( 0 , 3000L );
            }
            else if ( CircleFragmentViewItem.isAdPaused( this.owner ) )
                CircleFragmentViewItem.setRestartPending( this.owner , true );
        }
        catch ( Exception localException )
        {
        }
    }
}
