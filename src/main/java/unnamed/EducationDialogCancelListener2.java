/*
 * Closes the given dialog with cancel(), which, unlike dismiss(), also fires any OnCancelListener
 * set on that dialog before dismissing it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.EducationDetailActivity;

public class EducationDialogCancelListener2 implements View.OnClickListener {

  final Dialog dialog;
  final EducationDetailActivity activity;

  public EducationDialogCancelListener2(EducationDetailActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View v) {
    dialog.cancel();
  }
}
