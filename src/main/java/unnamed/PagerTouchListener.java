/*
 * Pauses banner auto-scroll while the pager is pressed or dragged and resumes it on release or
 * cancel, mirroring the ad touch listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.view.CircleFragmentViewItem;

public class PagerTouchListener implements View.OnTouchListener
{
    final CircleFragmentViewItem owner;

    public PagerTouchListener( CircleFragmentViewItem paramCircleFragmentViewItem )
    {
        this.owner = paramCircleFragmentViewItem;
    }

    public boolean onTouch( View v , MotionEvent event )
    {
        switch ( event.getAction() )
        {
        case MotionEvent.ACTION_DOWN:
            CircleFragmentViewItem.pauseAdsFor( PagerTouchListener.this.owner );
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            CircleFragmentViewItem.resumeAdsFor( PagerTouchListener.this.owner );
            break;
        // Each move event repeats the pause, so the scroll stays held for the whole drag.
        case MotionEvent.ACTION_MOVE:
            CircleFragmentViewItem.pauseAdsFor( PagerTouchListener.this.owner );
            break;
        }

        // False keeps the event unconsumed, so the pager still scrolls under the finger.
        return false;
    }
}
