package unnamed;

import android.view.View;

import wellaza.ExperienceDetailActivity;

/**
 * Opens the start-time picker in mode 25, limited to the years 1989 through 2018, starting from
 * the current start year and month.
 */
public class ExperienceStartTimeClickListener implements View.OnClickListener {

  public ExperienceStartTimeClickListener(ExperienceDetailActivity activity) {
    this.activity = activity;
  }

  final ExperienceDetailActivity activity;

  @Override
  public void onClick(View v) {
    ExperienceDetailActivity.showDatePicker(activity, 25,
        1989, 2018,
        ExperienceDetailActivity.getStartYear(activity),
        ExperienceDetailActivity.getStartMonth(activity), "起始时间");
  }
}
