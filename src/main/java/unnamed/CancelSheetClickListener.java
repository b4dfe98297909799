/*
 * Cancels the dialog it was built with when clicked, so the dialog closes as a cancellation rather
 * than a plain dismissal.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

public class CancelSheetClickListener implements OnClickListener{
	final RegisterActivity activity;
	final Dialog dialog;
	public CancelSheetClickListener(RegisterActivity activity,Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
