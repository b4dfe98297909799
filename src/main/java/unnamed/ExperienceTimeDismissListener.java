/*
 * Closes the time dialog with dismiss(), so an OnCancelListener on that dialog is not called,
 * unlike with cancel().
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.ExperienceDetailActivity;

public class ExperienceTimeDismissListener implements View.OnClickListener {

  public ExperienceTimeDismissListener(ExperienceDetailActivity activity, Dialog dialog) {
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
