/*
 * Builds a target path and crop Uri from a newly generated prefix, opens an image chooser with
 * request code 1, then closes the picker dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import wellaza.CertificateActivity;

public class CertificatePickImageListener implements View.OnClickListener {
	final CertificateActivity activity;
	final Dialog dialog;

	public CertificatePickImageListener(CertificateActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		CertificateActivity.setFilePrefix(activity, CertificateActivity.getGeneratedName(activity));
        CertificateActivity.setPicturePath(activity, "file://" + Environment.getExternalStorageDirectory() + "/" + CertificateActivity.getFilePrefix(activity) + "xiaoma.jpg");
        CertificateActivity.setCropUri(activity, Uri.parse(CertificateActivity.getPicturePath(activity)));
        Intent intent = null;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent("android.intent.action.GET_CONTENT", null);
        } else {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        if (intent != null) {
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, 1);
            dialog.cancel();
        }
	}
}
