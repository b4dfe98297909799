/*
 * Reports touches on the login banner so auto-scroll can pause: down and move report a touch
 * start, while up and cancel report its end.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.LoginActivity;

public class LoginTouchListener implements View.OnTouchListener {

    final LoginActivity activity;

    public LoginTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                LoginActivity.callUserTouchDown(activity);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LoginActivity.callUserTouchUp(activity);
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles the swipe itself.
        return false;
    }
}
