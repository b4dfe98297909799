/*
 * Click handler that opens the share dialog with the list from the share response last stored on
 * CertificatingActivity.
 */
package unnamed;

import android.view.View;

import wellaza.CertificatingActivity;

public class CertificatingRefreshListener implements View.OnClickListener {
	final CertificatingActivity activity;

	public CertificatingRefreshListener(CertificatingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		CertificatingActivity.showShareDialog(activity, CertificatingActivity.getShareResp(activity).list);
	}
}
