/*
 * Click handler that opens the share dialog with the list from the stored share response.
 */
package unnamed;

import android.view.View;

import wellaza.CertificateActivity;

public class CertificateListSaveListener implements View.OnClickListener {
	final CertificateActivity activity;
	
	public CertificateListSaveListener(CertificateActivity activity) {
		this.activity = activity;;
	}
	@Override
	public void onClick(View v) {
		// When the stored response carries no list, the click does nothing.
		if(CertificateActivity.getShareResp(activity).list!=null){
			CertificateActivity.showShareDialog(activity, CertificateActivity.getShareResp(activity).list);
		}
	}
}
