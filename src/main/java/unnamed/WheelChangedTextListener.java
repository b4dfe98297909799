/*
 * Writes a wheel's value into a text view after each change, as the offset plus the wheel's
 * current item index, unless the activity's scrolling flag shows a scroll is still under way.
 */
package unnamed;

import android.widget.TextView;

import wellaza.InputPersonalInfoActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class WheelChangedTextListener implements OnWheelChangedListener {

    final InputPersonalInfoActivity activity;

    final int offset;

    final TextView textView;

    final WheelView wheel;

    public WheelChangedTextListener(InputPersonalInfoActivity activity2, WheelView wheelview, int i, TextView textview) {
        activity = activity2;
        wheel = wheelview;
        offset = i;
        textView = textview;
    }

    @Override
    public void onChanged(WheelView wheelview, int i, int j) {
        // During a scroll nothing is written here; WheelScrollTextListener writes the value when
        // scrolling ends.
        if(InputPersonalInfoActivity.isWheelScrolling(activity)) {
            return;
        } else {
            InputPersonalInfoActivity.setWheelUpdating(activity, true);
            InputPersonalInfoActivity.setWheelUpdating(activity, false);
            i = offset;
            j = wheel.getCurrentItem();
            // With offset 1950 and item 30 the text becomes "1980".
            textView.setText((new StringBuilder()).append("").append(i + j).toString());
            return;
        }
    }
}
