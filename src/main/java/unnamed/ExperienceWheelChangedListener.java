/*
 * Copies the year and month wheels into two text views while the wheels are not being scrolled, so
 * those views hold the wheels' current values. It shares the end-picked flag with
 * ExperienceWheelScrollListener, which sets the flag during a scroll.
 */
package unnamed;

import android.widget.TextView;

import wellaza.ExperienceDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

//->listener for time wheel changing
public class ExperienceWheelChangedListener implements OnWheelChangedListener {

  public ExperienceWheelChangedListener(ExperienceDetailActivity activity, WheelView yearWheel,
      int tempStartYear, WheelView monthWheel, TextView yearView, TextView monthView) {
    this.activity = activity;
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
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    // Changes are skipped while the flag is set; the scroll listener writes the same values when
    // scrolling stops.
    if (!ExperienceDetailActivity.isEndPicked(activity)) {
      ExperienceDetailActivity.setDatePicked(activity, true);
      ExperienceDetailActivity.setDatePicked(activity, false);
      // Wheel indexes are offsets: year index 3 with tempStartYear 1989 gives 1992, and month
      // index 0 gives 1.
      int current = yearWheel.getCurrentItem() + tempStartYear;
      int month = monthWheel.getCurrentItem() + 1;
      yearView.setText(current + "");
      monthView.setText(month + "");
    }
  }
}
