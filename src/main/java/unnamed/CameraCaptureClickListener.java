/*
 * Click handler that starts a camera capture for result with request code 2, then cancels the
 * dialog. The photo is written to external storage under a name built from a new request id
 * followed by "xiaoma.jpg".
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import wellaza.AcountActivity;

import java.io.File;

public class CameraCaptureClickListener implements View.OnClickListener {
	private final AcountActivity activity;
	private final Dialog dialog;

	public CameraCaptureClickListener(AcountActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Set first, so that getFileKey on the next line reads back the id generated here and the
		// output file name matches it.
		AcountActivity.setFileKey(activity, AcountActivity.callGenerateRequestId(activity));
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), AcountActivity.getFileKey(activity) + "xiaoma.jpg")));
		activity.startActivityForResult(intent, 2);
		dialog.cancel();
	}

}
