/*
 * Starts the system camera and asks it to write the photo to an external storage file named after
 * a newly generated register id, then cancels the choice dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

import java.io.File;

public class CameraCaptureClickListener4 implements OnClickListener{
    final RegisterActivity activity;

    final Dialog dialog;
    public CameraCaptureClickListener4(RegisterActivity activity,Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The generated id is stored as the user name first, so the output path below and later
        // deletions of the same file use one name.
        RegisterActivity.setUserName(activity,RegisterActivity.generateRegisterId(activity));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
                .getExternalStorageDirectory(), RegisterActivity.getUserName(activity)
                + "xiaoma.jpg")));
        // Request code 2 tells this capture apart in the activity's result callback.
        activity.startActivityForResult(intent, 2);
        dialog.cancel();
    }
}
