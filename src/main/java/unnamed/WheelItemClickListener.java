/*
 * Moves a wheel to the item that was tapped, asking the wheel to animate the change through the
 * true argument.
 */
package unnamed;

import wellaza.InputPersonalInfoActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class WheelItemClickListener implements OnWheelClickedListener {

    final InputPersonalInfoActivity activity;

    public WheelItemClickListener(InputPersonalInfoActivity activity2) {
        activity = activity2;
    }

    @Override
    public void onItemClicked(WheelView wheelview, int i) {
        wheelview.setCurrentItem(i, true);
    }
}
