/*
 * Closes the dialog with dismiss(), which skips the OnCancelListener that cancel() would trigger;
 * only the dialog's OnDismissListener, if any, runs.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.EducationDetailActivity;

//->listen for canceling the dialog
public class EducationDialogDismissListener2 implements View.OnClickListener {

  final Dialog dialog;
  final EducationDetailActivity activity;

  public EducationDialogDismissListener2(EducationDetailActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
