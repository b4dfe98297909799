/*
 * Closes the experience dialog with cancel(), which first fires any OnCancelListener registered on
 * it and then dismisses it as dismiss() would.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.ExperienceDetailActivity;

//->listener for canceling the dialog
public class ExperienceDialogCancelListener implements View.OnClickListener {

  public ExperienceDialogCancelListener(ExperienceDetailActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  final ExperienceDetailActivity activity;
  final Dialog dialog;

  @Override
  public void onClick(View v) {
    dialog.cancel();
  }
}
