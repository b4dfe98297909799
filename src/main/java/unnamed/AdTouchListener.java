/*
 * Pauses the banner auto-scroll while a finger is down or moving on the view and resumes it on
 * release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.view.CircleFragmentViewItem;

public class AdTouchListener implements View.OnTouchListener
{
	final CircleFragmentViewItem owner;

	public AdTouchListener( CircleFragmentViewItem paramCircleFragmentViewItem )
	{
		this.owner = paramCircleFragmentViewItem;
	}

	public boolean onTouch( View v , MotionEvent event )
	{
		switch ( event.getAction() )
		{
		case MotionEvent.ACTION_DOWN:
			CircleFragmentViewItem.pauseAdsFor( AdTouchListener.this.owner );
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			CircleFragmentViewItem.resumeAdsFor( AdTouchListener.this.owner );
			break;
		case MotionEvent.ACTION_MOVE:
			CircleFragmentViewItem.pauseAdsFor( AdTouchListener.this.owner );
			break;
		}

		// Returning false leaves the event unconsumed, so the view still handles it, for example
		// when the pager is swiped.
		return false;
	}
}
