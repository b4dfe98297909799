package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import wellaza.PhotoSelectActivity;

import java.io.File;

/**
 * The take-photo cell of a folder grid: the camera writes to a new file whose path the activity
 * keeps for its result.
 */
public class CameraClickListener implements View.OnClickListener {
    final PhotoSelectActivity.MyAdapter adapter;

    public CameraClickListener(PhotoSelectActivity.MyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        takePhoto(adapter.activity);
    }

    static void takePhoto(PhotoSelectActivity activity) {
        // A millisecond timestamp gives each shot its own file in the external storage root.
        File photo = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        // The path is stored before the camera starts, because with EXTRA_OUTPUT set the result
        // intent may carry no data.
        PhotoSelectActivity.setPhotoPath(activity, photo.getAbsolutePath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        // Request code 1 marks the camera result in the activity.
        activity.startActivityForResult(intent, 1);
    }
}
