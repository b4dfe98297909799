package unnamed;

import android.view.View;

import java.util.Calendar;

import wellaza.ExperienceDetailActivity;

/**
 * Opens the start-time picker in mode 25, limited to the years 1989 through the current year,
 * starting from the current start year and month.
 */
public class ExperienceStartTimeClickListener implements View.OnClickListener {

  public ExperienceStartTimeClickListener(ExperienceDetailActivity activity) {
    this.activity = activity;
  }

  final ExperienceDetailActivity activity;

  @Override
  public void onClick(View v) {
    ExperienceDetailActivity.showDatePicker(activity, 25,
        1989, Calendar.getInstance().get(Calendar.YEAR),
        ExperienceDetailActivity.getStartYear(activity),
        ExperienceDetailActivity.getStartMonth(activity), "起始时间");
  }
}
