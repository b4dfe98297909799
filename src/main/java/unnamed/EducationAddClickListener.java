/*
 * Opens EducationDetailActivity with no extras to add a new entry, using request code 50 so the
 * result comes back tagged with that code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.EducationDetailActivity;
import wellaza.EducationListActivity;

//->listen for adding a new education experience
public class EducationAddClickListener implements View.OnClickListener {

  public EducationAddClickListener(EducationListActivity activity) {
    this.activity = activity;
  }

  final EducationListActivity activity;

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, EducationDetailActivity.class);
    activity.startActivityForResult(intent, 50);
  }
}
