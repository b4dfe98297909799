/*
 * Starts the camera to take a photo: it builds a new file name through the activity, stores a file
 * URI under external storage on the activity, passes that URI as the capture output and closes the
 * choice dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class CameraCaptureClickListener2 implements android.view.View.OnClickListener {

    final InputPersonalInfoActivity activity;

    final Dialog dialog;

    public CameraCaptureClickListener2(InputPersonalInfoActivity activity2, Dialog dialog2) {
        activity = activity2;
        dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        InputPersonalInfoActivity.setPhotoFileName(activity, InputPersonalInfoActivity.invokeGenerateFileName(activity));
        InputPersonalInfoActivity.setPhotoPath(activity, (new StringBuilder()).append("file://").append(Environment.getExternalStorageDirectory()).append("/").append(InputPersonalInfoActivity.getPhotoFileName(activity)).append("xiaoma.jpg").toString());
        InputPersonalInfoActivity.setImageUri(activity, Uri.parse(InputPersonalInfoActivity.getPhotoPath(activity)));
        if(InputPersonalInfoActivity.getImageUri(activity) == null)
            Log.e("EditResumeActivity", "image uri can't be null");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", InputPersonalInfoActivity.getImageUri(activity));
        // The result of this capture comes back to the activity with request code 1.
        activity.startActivityForResult(intent, 1);
        dialog.cancel();
    }
}
