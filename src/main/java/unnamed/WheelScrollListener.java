/*
 * Tracks a wheel scroll and shows the wheel's settled number in a text view. Scroll start sets the
 * activity's date-edited flag; scroll end clears it and writes the current item plus the offset to
 * the view.
 */
package unnamed;

import android.widget.TextView;

import wellaza.InputPersonalInfoFromHomeActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class WheelScrollListener implements OnWheelScrollListener {
	private final InputPersonalInfoFromHomeActivity activity;
	private final WheelView wheel;
	private final int offset;
	private final TextView valueView;

	public WheelScrollListener(InputPersonalInfoFromHomeActivity activity, WheelView wheel, int offset,
			TextView valueView) {
		this.activity = activity;
		this.wheel = wheel;
		this.offset = offset;
		this.valueView = valueView;
	}

	
	public void onScrollingStarted(WheelView wheel) {
		// While this flag is set, WheelValueChangeListener skips its updates, so mid-scroll values
		// are not shown.
		InputPersonalInfoFromHomeActivity.setDateEdited(activity, true);
	}

	
	public void onScrollingFinished(WheelView wheel) {
		InputPersonalInfoFromHomeActivity.setDateEdited(activity, false);
		InputPersonalInfoFromHomeActivity.setAgeEdited(activity, true);
		InputPersonalInfoFromHomeActivity.setAgeEdited(activity, false);
		// The wheel given at construction is read, not the callback's argument. With offset 18,
		// item 7 shows "25".
		int value = this.wheel.getCurrentItem() + offset;
		valueView.setText(value + "");
	}
}
