/*
 * Keeps a text view in step with the date wheel: each update event writes the wheel's current date
 * text into the view given at construction.
 */
package unnamed;

import android.widget.TextView;

import wellaza.InputPersonalInfoFromHomeActivity;
import wellaza.view.WheelMain.UpdateDateEvent;

public class BirthdayUpdateListener implements UpdateDateEvent {
	private final InputPersonalInfoFromHomeActivity activity;
	private final TextView view;

	public BirthdayUpdateListener(InputPersonalInfoFromHomeActivity activity, TextView view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void eventType() {
		view.setText(InputPersonalInfoFromHomeActivity.getDateWheel(activity).getTime());
	}
}
