/*
 * Retry button handler that runs the same photo upload as the load button, through
 * callUploadPhoto.
 */
package unnamed;

import android.view.View;

import wellaza.CertificateActivity;

public class CertificateRetryListener implements View.OnClickListener {
	final CertificateActivity activity;
	
	public CertificateRetryListener(CertificateActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		CertificateActivity.callUploadPhoto(activity);
	}
}
