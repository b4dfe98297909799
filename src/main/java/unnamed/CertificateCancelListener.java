/*
 * Dialog button handler that cancels the dialog it was built with and leaves the activity and its
 * photo state untouched.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.CertificateActivity;

public class CertificateCancelListener implements View.OnClickListener {
	final CertificateActivity activity;
	final Dialog dialog;
	
	public CertificateCancelListener(CertificateActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
