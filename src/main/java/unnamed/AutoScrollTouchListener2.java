/*
 * Forwards the banner's touch gestures to the fragment: a press or drag calls its banner lock, and
 * a release or cancel calls its unlock, so each gesture is bracketed by a lock and an unlock call.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.fragment.FoundFragment;

public class AutoScrollTouchListener2 implements View.OnTouchListener {
	final FoundFragment fragment;

	public AutoScrollTouchListener2(FoundFragment foundFragment) {
		fragment = foundFragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
	    switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	    	case MotionEvent.ACTION_MOVE:
	            FoundFragment.lockBannerFor(fragment);
	            break;
	        case MotionEvent.ACTION_CANCEL:
	        case MotionEvent.ACTION_UP:
	            FoundFragment.unlockBannerFor(fragment);
	            break;
	    }
	    // Returning false leaves the event unconsumed, so the pager still receives it and can be
	    // swiped.
	    return false;
	}
}
