package unnamed;

import android.view.View;

import java.util.Calendar;

import wellaza.EducationDetailActivity;

/**
 * Opens the end-date picker as type 26 over 1989 to the current year, preset to the current end
 * year and month.
 */
public class EducationEndTimeClickListener implements View.OnClickListener {
	final EducationDetailActivity activity;
	
	public EducationEndTimeClickListener(EducationDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EducationDetailActivity.openTimePicker(activity, 26, 1989, Calendar.getInstance().get(Calendar.YEAR),
				EducationDetailActivity.getEndYear(activity), EducationDetailActivity.getEndMonth(activity),
				"结束时间");
	}
}
