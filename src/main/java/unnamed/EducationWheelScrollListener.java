/*
 * Tracks scrolls of the year and month wheels. Starting a scroll sets the end-time-edited flag,
 * which makes EducationWheelChangedListener skip its updates. Finishing a scroll clears the flag
 * and writes the settled values into the two text views, so the texts change when the wheels come
 * to rest and not at each step.
 */
package unnamed;

import android.widget.TextView;

import wellaza.EducationDetailActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class EducationWheelScrollListener implements OnWheelScrollListener {
	
	final EducationDetailActivity activity;
	final WheelView firstWheel;
	final int offset;
	final WheelView secondWheel;
	final TextView firstText;
	final TextView secondText;

	public EducationWheelScrollListener(EducationDetailActivity activity,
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
	public void onScrollingStarted(WheelView wv) {
		EducationDetailActivity.setEndTimeEdited(activity, true);
	}

	@Override
	public void onScrollingFinished(WheelView wv) {
		// The flag is cleared before the texts are written, so later changes without a scroll
		// update the texts again.
		EducationDetailActivity.setEndTimeEdited(activity, false);
		EducationDetailActivity.setStartTimeEdited(activity, true);
		EducationDetailActivity.setStartTimeEdited(activity, false);
		
		// Indexes start at 0, so month index 0 shows "1", and the year index is shifted by the
		// offset given at construction.
		int year = firstWheel.getCurrentItem() + offset;
		int month = secondWheel.getCurrentItem() + 1;
		
		firstText.setText(year + "");
		secondText.setText(month + "");
	}

}
