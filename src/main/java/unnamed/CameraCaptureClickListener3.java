/*
 * Launches the camera to take a photo for the personal-info screen. It saves a fresh session id as
 * the file stamp and asks the capture intent to write to <external storage>/<stamp>xiaoma.jpg. It
 * then starts the intent with request code 2 and cancels the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

import java.io.File;

public class CameraCaptureClickListener3 implements View.OnClickListener {

    final Dialog dialog;
    final InputPersonalInfoFromHomeActivity activity;

    public CameraCaptureClickListener3(InputPersonalInfoFromHomeActivity activity,
            Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The stamp is stored first because the output path below reads it back through
        // getFileStamp.
        InputPersonalInfoFromHomeActivity.setFileStamp(activity,InputPersonalInfoFromHomeActivity.createSessionId(activity));
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra(
                        "output",
                        Uri.fromFile(new File(
                                Environment.getExternalStorageDirectory(),
                                InputPersonalInfoFromHomeActivity.getFileStamp(activity) + "xiaoma.jpg")));
        // Request code 2 is the value the activity's result callback receives for this capture.
        activity.startActivityForResult(intent, 2);
        this.dialog.cancel();
    }
}
