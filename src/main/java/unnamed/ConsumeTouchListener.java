package unnamed;

import android.view.MotionEvent;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

/** Swallows every touch event on the view it is attached to. */
public class ConsumeTouchListener implements View.OnTouchListener {
    final InputPersonalInfoFromHomeActivity activity;

    public ConsumeTouchListener(InputPersonalInfoFromHomeActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks every event as handled, so views beneath never receive it.
        return true;
    }
}
