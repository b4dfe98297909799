/*
 * Does the same launch as EducationAddClickListener but also passes the list activity's resume id
 * as the "resumeid" extra, so the detail screen receives it. The result returns under request code
 * 50.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.EducationDetailActivity;
import wellaza.EducationListActivity;

public class EducationAddWithIdClickListener implements View.OnClickListener {

  public EducationAddWithIdClickListener(EducationListActivity activity) {
    this.activity = activity;
  }

  final EducationListActivity activity;

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, EducationDetailActivity.class);
    intent.putExtra("resumeid",
        EducationListActivity.getResumeId(activity));
    activity.startActivityForResult(intent, 50);
  }
}
