/*
 * Stores the share resource response from msg.obj on CertificatingActivity whatever its success
 * value, so the share dialog opened later can read its list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.CertificatingActivity;
import wellaza.bean.ShareResourseResp;

public class CertificatingResultHandler extends Handler {
	final CertificatingActivity activity;
	
	public CertificatingResultHandler(CertificatingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		CertificatingActivity.setShareResp(activity, (ShareResourseResp) msg.obj);
		if(CertificatingActivity.getShareResp(activity).success==1){
		}
	}
}
