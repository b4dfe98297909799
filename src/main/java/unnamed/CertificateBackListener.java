/*
 * Back button handler that clears the temporary photos before finishing the screen, so leaving the
 * screen does not keep them.
 */
package unnamed;

import android.view.View;

import wellaza.CertificateActivity;

public class CertificateBackListener implements View.OnClickListener {
	final CertificateActivity activity;

	public CertificateBackListener(CertificateActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		CertificateActivity.clearTempPhotos(activity);
		activity.finish();
	}
}
