/*
 * Closes the time dialog on click using dismiss(), so no OnCancelListener on that dialog runs;
 * only its OnDismissListener, if one is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.ExperienceDetailActivity;

//->listen for canceling the dialog
public class ExperienceDateDismissListener implements View.OnClickListener {

  public ExperienceDateDismissListener(ExperienceDetailActivity activity, Dialog dialog) {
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
