/*
 * Stops the parent of the image grid from intercepting the touch while a finger is down, and
 * allows it again on ACTION_UP. It always returns false, so the grid still handles the touch
 * itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.PostTopicActivity;

public class PostTopicNoInterceptTouchListener implements View.OnTouchListener {

    final PostTopicActivity activity;

    public PostTopicNoInterceptTouchListener(final PostTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // keep the parent from stealing the gesture until the finger lifts
        if (view.getId() == R.id.image_gridview) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // ACTION_MASK removes the pointer-index bits, so ACTION_UP still matches when the
            // action code carries them.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        return false;
    }

}
