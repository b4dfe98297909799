/*
 * Starts the system camera so that the full-size photo is written to a new file named from a
 * generated prefix, then closes the picker dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import wellaza.CertificateActivity;

import java.io.File;

public class CertificateCaptureListener implements View.OnClickListener {
	final CertificateActivity activity;
	final Dialog dialog;
	
	public CertificateCaptureListener(CertificateActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
        // The prefix must be set first, because the output path below reads it back. For example,
        // prefix p gives <external storage>/pxiaoma.jpg.
        CertificateActivity.setFilePrefix(activity, CertificateActivity.getGeneratedName(activity));
        // 调用系统的拍照功能
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), CertificateActivity.getFilePrefix(activity) + "xiaoma.jpg")));
        // Request code 2 keeps the camera result apart from the gallery pick, which uses 1.
        activity.startActivityForResult(intent1, 2);
        dialog.cancel();
	}
}
