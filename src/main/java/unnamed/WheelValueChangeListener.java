/*
 * Shows a wheel's current item plus an offset in a text view each time the wheel changes, unless
 * the activity's date-edited flag is set.
 */
package unnamed;

import android.widget.TextView;

import wellaza.InputPersonalInfoFromHomeActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class WheelValueChangeListener implements OnWheelChangedListener {
	private final InputPersonalInfoFromHomeActivity activity;
	private final WheelView wheel;
	private final int offset;
	private final TextView valueView;

	public WheelValueChangeListener(InputPersonalInfoFromHomeActivity activity, WheelView wheel, int offset,
			TextView valueView) {
		this.activity = activity;
		this.wheel = wheel;
		this.offset = offset;
		this.valueView = valueView;
	}

	
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// WheelScrollListener sets this flag while a scroll is in progress, so changes during that
		// scroll are skipped and the value is written when the scroll finishes.
		if (!InputPersonalInfoFromHomeActivity.isDateEdited(activity)) {
			InputPersonalInfoFromHomeActivity.setAgeEdited(activity, true);
			InputPersonalInfoFromHomeActivity.setAgeEdited(activity, false);
			// With offset 140, item 30 shows "170".
			int value = this.wheel.getCurrentItem() + offset;
			valueView.setText(value + "");
		}
	}
}
