/*
 * Click handler that starts the certificate photo upload through the activity's callUploadPhoto.
 */
package unnamed;

import android.view.View;

import wellaza.CertificateActivity;

public class CertificateLoadListener implements View.OnClickListener {
	final CertificateActivity activity;
	
	public CertificateLoadListener(CertificateActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		CertificateActivity.callUploadPhoto(activity);
	}
}
