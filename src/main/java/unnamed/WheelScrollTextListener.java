/*
 * Tracks scrolling on a wheel through a flag on the activity and, when a scroll ends, writes the
 * offset plus the wheel's current item index into a text view.
 */
package unnamed;

import android.widget.TextView;

import wellaza.InputPersonalInfoActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class WheelScrollTextListener implements OnWheelScrollListener {

    final InputPersonalInfoActivity activity;

    final int offset;

    final TextView textView;

    final WheelView wheel;

    public WheelScrollTextListener(InputPersonalInfoActivity activity2, WheelView wheelview, int i, TextView textview) {
        activity = activity2;
        wheel = wheelview;
        offset = i;
        textView = textview;
    }

    @Override
    public void onScrollingFinished(WheelView wheelview) {
        // Clearing the flag first lets WheelChangedTextListener react to later changes again.
        InputPersonalInfoActivity.setWheelScrolling(activity, false);
        InputPersonalInfoActivity.setWheelUpdating(activity, true);
        InputPersonalInfoActivity.setWheelUpdating(activity, false);
        int j = wheel.getCurrentItem();
        int i = offset;
        // Offset 0 and item 5 give "5"; the empty string prepended turns the sum into text.
        textView.setText((new StringBuilder()).append("").append(j + i).toString());
    }

    @Override
    public void onScrollingStarted(WheelView wheelview) {
        InputPersonalInfoActivity.setWheelScrolling(activity, true);
    }
}
