/*
 * Date change callback from the wheel picker. It copies the picker's current time string from the
 * activity into the TextView given at construction.
 */
package unnamed;

import android.widget.TextView;

import wellaza.AcountActivity;
import wellaza.view.WheelMain.UpdateDateEvent;

public class DateUpdateListener implements UpdateDateEvent {
	private final AcountActivity activity;
	private final TextView view;

	public DateUpdateListener(AcountActivity activity, TextView view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void eventType() {
		view.setText(AcountActivity.getDatePicker(activity).getTime());
	}

}
