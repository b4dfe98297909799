/*
 * Wheel change listener whose callback does nothing, so a wheel it is attached to reports changes
 * without any effect on the activity.
 */
package unnamed;

import wellaza.InputPersonalInfoActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class EmptyWheelChangedListener implements OnWheelChangedListener {

    final InputPersonalInfoActivity activity;

    public EmptyWheelChangedListener(InputPersonalInfoActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onChanged(WheelView wheelview, int i, int j) {
    }
}
