/*
 * Touch listener that pauses banner auto-scroll while a finger is down or moving, and resumes it
 * on lift or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.fragment.CircleFragment;

/**
 *
 * 点击时停止滚动
 *
 */
public class CircleScrollTouchListener implements View.OnTouchListener {

    final CircleFragment fragment;

    public CircleScrollTouchListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // getAction is not masked, so secondary-pointer events fall to default and change
            // nothing.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                CircleFragment.pauseAutoScrollFor(fragment);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                CircleFragment.resumeAutoScrollFor(fragment);
                break;

            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view still gets it for its own
        // scrolling and clicks.
        return false;
    }
}
