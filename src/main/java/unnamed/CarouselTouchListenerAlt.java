/*
 * Pauses carousel auto-scroll on finger down or move, and resumes it on release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.StoreActivity;

public class CarouselTouchListenerAlt implements View.OnTouchListener {

	final StoreActivity activity;

	public CarouselTouchListenerAlt(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			StoreActivity.pauseAutoScroll(activity);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			StoreActivity.resumeAutoScroll(activity);
			break;
		}

		// Returning false leaves the event unconsumed, so the pager still handles the gesture.
		return false;
	}

}
