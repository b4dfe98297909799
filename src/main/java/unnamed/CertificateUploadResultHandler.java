/*
 * Applies the upload response from msg.obj. Success switches the screen into its reviewing state;
 * failure lets the user submit again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import wellaza.CertificateActivity;
import wellaza.bean.CertificateResp;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

public class CertificateUploadResultHandler extends Handler {
	final CertificateActivity activity;
	
	public CertificateUploadResultHandler(CertificateActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		CertificateResp resp = (CertificateResp) msg.obj;
		// On success the temporary photos are cleared, the upload area is hidden and the status
		// text is shown. The submit button becomes a non-clickable notice in inverse style.
		if(resp.success==1){
			CertificateActivity.clearTempPhotos(activity);
			MentionUtil.showToast(activity, "上传成功，请耐心等待");
			CertificateActivity.getUploadLayout(activity).setVisibility(View.GONE);
			CertificateActivity.getStatusText(activity).setVisibility(View.VISIBLE);
            CertificateActivity.getStatusIcon(activity).setImageResource(R.drawable.ic_cert_reviewing);
            CertificateActivity.getSubmitButton(activity).setText("审核中，请耐心等待");
            CertificateActivity.getSubmitButton(activity).setBootstrapType("inverse");
            CertificateActivity.getSubmitButton(activity).setClickable(false);
            //通知我的信息界面刷新
            SharedPreferenceUtil.putInfoBoolean(activity, "isMyInfoNeedRefresh", true);
		} else {
			// Re-enabling the button lets the user retry, and the server's error text is shown as
			// it is.
			CertificateActivity.getSubmitButton(activity).setEnabled(true);
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
