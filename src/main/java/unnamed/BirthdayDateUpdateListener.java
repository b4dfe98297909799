/*
 * Keeps a text view in step with the birthday wheel by rewriting it with the wheel's current time
 * string each time the wheel reports a date change.
 */
package unnamed;

import android.widget.TextView;

import wellaza.InputPersonalInfoActivity;
import wellaza.view.WheelMain;

public class BirthdayDateUpdateListener implements WheelMain.UpdateDateEvent {

    final InputPersonalInfoActivity activity;

    final TextView textView;

    public BirthdayDateUpdateListener(InputPersonalInfoActivity activity2, TextView textview) {
        activity = activity2;
        textView = textview;
    }

    @Override
    public void eventType() {
        textView.setText(InputPersonalInfoActivity.getWheelMain(activity).getTime());
    }
}
