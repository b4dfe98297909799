/*
 * Tracks scrolling of the year and month wheels. The start of a scroll sets the activity's
 * end-picked flag, which makes ExperienceWheelChangedListener ignore changes mid-scroll. When
 * scrolling stops it clears the flag and writes the settled year and month into the text views
 * once.
 */
package unnamed;

import android.widget.TextView;

import wellaza.ExperienceDetailActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class ExperienceWheelScrollListener implements OnWheelScrollListener {

  public ExperienceWheelScrollListener(ExperienceDetailActivity activity,WheelView yearWheel, int tempStartYear,
      WheelView monthWheel, TextView yearView, TextView monthView) {
    this.activity=activity;
    this.yearWheel = yearWheel;
    this.tempStartYear = tempStartYear;
    this.monthWheel = monthWheel;
    this.yearView = yearView;
    this.monthView = monthView;
  }

  final ExperienceDetailActivity activity;
  final WheelView yearWheel;
  final int tempStartYear;
  final WheelView monthWheel;
  final TextView yearView;
  final TextView monthView;

  @Override
  public void onScrollingStarted(WheelView wheel) {
    ExperienceDetailActivity.setEndPicked(activity, true);
  }

  @Override
  public void onScrollingFinished(WheelView wheel) {
    ExperienceDetailActivity.setEndPicked(activity, false);
    ExperienceDetailActivity.setDatePicked(activity, true);
    ExperienceDetailActivity.setDatePicked(activity, false);
    // The year index is an offset from tempStartYear and the month index is zero-based: with
    // tempStartYear 1989, year index 26 and month index 11 give 2015 and 12.
    int current = yearWheel.getCurrentItem() + tempStartYear;
    int month = monthWheel.getCurrentItem() + 1;
    yearView.setText(current + "");
    monthView.setText(month + "");
  }
}
