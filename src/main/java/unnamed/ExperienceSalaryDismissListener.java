/*
 * Closes the salary dialog on click with dismiss(), which bypasses any OnCancelListener on it;
 * cancel() would fire that listener too.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.ExperienceDetailActivity;

public class ExperienceSalaryDismissListener implements View.OnClickListener {

  public ExperienceSalaryDismissListener(ExperienceDetailActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  final ExperienceDetailActivity activity;
  final Dialog dialog;

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
