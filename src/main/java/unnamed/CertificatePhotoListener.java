/*
 * Click handler that records the "certificateActivity_photo" analytics event with MobclickAgent
 * before it shows the photo source picker.
 */
package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.CertificateActivity;

public class CertificatePhotoListener implements View.OnClickListener {
	final CertificateActivity activity;

	public CertificatePhotoListener(CertificateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(activity, "certificateActivity_photo");
		CertificateActivity.callShowPhotoPicker(activity);
	}
}
