/*
 * Lets a tap on a wheel item select it: the tapped index becomes the wheel's current item, with
 * true asking the wheel to animate the move.
 */
package unnamed;

import wellaza.InputPersonalInfoFromHomeActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class WheelItemClickListener2 implements OnWheelClickedListener {
	private final InputPersonalInfoFromHomeActivity activity;

	public WheelItemClickListener2(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	
	public void onItemClicked(WheelView wheel, int itemIndex) {
		wheel.setCurrentItem(itemIndex, true);
	}
}
