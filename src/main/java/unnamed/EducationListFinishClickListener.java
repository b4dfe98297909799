/*
 * Closes the education list screen by finishing the activity when its view is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.EducationListActivity;

//->listen for exit
public class EducationListFinishClickListener implements View.OnClickListener {

  public EducationListFinishClickListener(EducationListActivity activity) {
    this.activity = activity;
  }

  final EducationListActivity activity;

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
