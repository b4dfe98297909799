/*
 * Applies the same gesture bracketing as AutoScrollTouchListener2: a press or drag calls the
 * fragment's banner lock, and a release or cancel calls its unlock.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.fragment.FoundFragment;

public class FoundTouchListener implements View.OnTouchListener {
	final FoundFragment fragment;

	public FoundTouchListener(FoundFragment foundFragment) {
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
        // Not consuming the event lets the view still handle its own scrolling and clicks.
        return false;
    }
}
