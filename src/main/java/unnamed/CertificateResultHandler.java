/*
 * Stores the share resource response from msg.obj on the activity whatever its success value, so
 * the save button can read its list later.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.CertificateActivity;
import wellaza.bean.ShareResourseResp;

public class CertificateResultHandler extends Handler {
	final CertificateActivity activity;
	
	public CertificateResultHandler(CertificateActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		CertificateActivity.setShareResp(activity, (ShareResourseResp) msg.obj);
		if(CertificateActivity.getShareResp(activity).success==1){
		}
	}
}
