/*
 * Pauses the banner auto-scroll of the second job detail screen while the user touches the view,
 * and resumes it when the touch ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.JobDetailActivityNewSecond;

public class ScrollTouchListener2 implements View.OnTouchListener {

    final JobDetailActivityNewSecond activity;

    public ScrollTouchListener2(JobDetailActivityNewSecond jobdetailactivitynewsecond) {
        activity = jobdetailactivitynewsecond;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // Down and move stop the scrolling, up and cancel restart it, and any other action leaves
        // it alone. getAction is not masked, so pointer-down and pointer-up actions carrying an
        // index fall to default.
        switch (motionevent.getAction()) {
            default:
                break;

            case 0: // ACTION_DOWN
            case 2: // ACTION_MOVE
                JobDetailActivityNewSecond.stopAutoScroll(activity);
                break;

            case 1: // ACTION_UP
            case 3: // ACTION_CANCEL
                JobDetailActivityNewSecond.startAutoScroll(activity);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
