/*
 * Click handler that closes the certificating screen by finishing CertificatingActivity.
 */
package unnamed;

import android.view.View;

import wellaza.CertificatingActivity;

public class CertificatingCloseListener implements View.OnClickListener {
	final CertificatingActivity activity;

	public CertificatingCloseListener(CertificatingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
