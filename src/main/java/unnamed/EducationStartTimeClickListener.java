package unnamed;

import android.view.View;

import java.util.Calendar;

import wellaza.EducationDetailActivity;

/**
 * Opens the start-date picker as type 25 over 1989 to the current year, preset to the current
 * start year and month.
 */
public class EducationStartTimeClickListener implements View.OnClickListener {
	final EducationDetailActivity activity;
	
	public EducationStartTimeClickListener(EducationDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EducationDetailActivity.openTimePicker(activity, 25, 1989, Calendar.getInstance().get(Calendar.YEAR),
				EducationDetailActivity.getStartYear(activity), EducationDetailActivity.getStartMonth(activity),
				"起始时间");
	}
}
