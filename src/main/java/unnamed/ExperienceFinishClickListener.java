/*
 * Ends the experience detail screen on click by calling finish(), without setting a result code
 * first.
 */
package unnamed;

import android.view.View;

import wellaza.ExperienceDetailActivity;

public class ExperienceFinishClickListener implements View.OnClickListener {

  public ExperienceFinishClickListener(ExperienceDetailActivity activity) {
    this.activity = activity;
  }

  final ExperienceDetailActivity activity;

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
