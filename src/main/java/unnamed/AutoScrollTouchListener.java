/*
 * Pauses the banner's auto-scroll while a finger is on it and starts it again when the finger
 * lifts or the gesture is cancelled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.JobDetailActivityNewFrist;

public class AutoScrollTouchListener implements View.OnTouchListener {
    final JobDetailActivityNewFrist activity;
    public AutoScrollTouchListener(JobDetailActivityNewFrist jobDetailActivityNewFrist) {
        activity = jobDetailActivityNewFrist;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Both DOWN and MOVE stop the timer, so it stays paused for the whole drag.
                JobDetailActivityNewFrist.stopImageTimerTask(activity);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 开始图片滚动
                JobDetailActivityNewFrist.startImageTimerTask(activity);
                break;
        }
        // Returning false leaves the event unconsumed, so the pager still scrolls and gets taps.
        return false;
    }
}
