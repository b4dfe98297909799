/*
 * Keeps a text view in step with the date wheel: each time the wheel reports a date change, the
 * view shows the wheel's current time text.
 */
package unnamed;

import android.widget.TextView;

import wellaza.RegisterActivity;
import wellaza.view.WheelMain.UpdateDateEvent;

public class BirthdayWheelListener implements UpdateDateEvent{
    final RegisterActivity activity;
    final TextView view;
	public BirthdayWheelListener(RegisterActivity activity,TextView view){
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void eventType(){
		view.setText(RegisterActivity.getWheelMain(activity).getTime());
	}
}
