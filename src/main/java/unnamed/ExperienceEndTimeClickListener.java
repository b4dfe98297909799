package unnamed;

import android.view.View;

import java.util.Calendar;

import wellaza.ExperienceDetailActivity;

/**
 * Opens the end-time picker in mode 26 with a range from 1989 to the current year, starting from
 * the current end year and month.
 */
public class ExperienceEndTimeClickListener implements View.OnClickListener {

  public ExperienceEndTimeClickListener(ExperienceDetailActivity activity) {
    this.activity = activity;
  }

  final ExperienceDetailActivity activity;

  @Override
  public void onClick(View v) {
    ExperienceDetailActivity.showDatePicker(activity, 26,
        1989, Calendar.getInstance().get(Calendar.YEAR),
        ExperienceDetailActivity.getEndYear(activity),
        ExperienceDetailActivity.getEndMonth(activity), "结束时间");
  }
}
