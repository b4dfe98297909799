/*
 * A wheel change listener whose callback does nothing, so registering it adds no reaction to wheel
 * changes.
 */
package unnamed;

import wellaza.InputPersonalInfoFromHomeActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class WheelChangeIgnoreListener implements OnWheelChangedListener {
	private final InputPersonalInfoFromHomeActivity activity;

	public WheelChangeIgnoreListener(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
	}

}
