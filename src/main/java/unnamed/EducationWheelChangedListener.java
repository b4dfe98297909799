/*
 * Copies the values of a year wheel and a month wheel into two text views when a wheel changes.
 * The copy is skipped while isEndTimeEdited is true, and EducationWheelScrollListener sets that
 * flag for the length of a scroll, so changes made during a scroll write nothing here. The year is
 * the wheel index plus the offset and the month is the index plus one.
 */
package unnamed;

import android.widget.TextView;

import wellaza.EducationDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class EducationWheelChangedListener implements OnWheelChangedListener {
	
	final EducationDetailActivity activity;
	final WheelView firstWheel;
	final int offset;
	final WheelView secondWheel;
	final TextView firstText;
	final TextView secondText;
	
	public EducationWheelChangedListener(EducationDetailActivity activity,
			WheelView firstWheel, int offset, WheelView secondWheel,
			TextView firstText, TextView secondText) {
		super();
		this.activity = activity;
		this.firstWheel = firstWheel;
		this.offset = offset;
		this.secondWheel = secondWheel;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// For example, with offset 1989, year index 21 and month index 8 give the texts "2010" and
		// "9".
		if (!EducationDetailActivity.isEndTimeEdited(activity)){
			EducationDetailActivity.setStartTimeEdited(activity, true);
			EducationDetailActivity.setStartTimeEdited(activity, false);
			
			int year = firstWheel.getCurrentItem() + offset;
			int month = secondWheel.getCurrentItem() + 1;
			
			firstText.setText(year + "");
			secondText.setText(month + "");
		}
	}
}
