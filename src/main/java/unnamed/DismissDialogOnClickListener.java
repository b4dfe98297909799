/*
 * Dismisses the dialog it was constructed with when the view is clicked, so no cancel listener on
 * that dialog is invoked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class DismissDialogOnClickListener implements OnClickListener{
    final RegisterActivity activity;
    final Dialog dialog;
	public DismissDialogOnClickListener(RegisterActivity activity,Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
