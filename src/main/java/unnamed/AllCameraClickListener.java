package unnamed;

import android.view.View;

import wellaza.PhotoSelectActivity;

/**
 * The take-photo cell of the all-pictures grid.
 */
public class AllCameraClickListener implements View.OnClickListener {
    final PhotoSelectActivity.MyAdapterForAll adapter;

    public AllCameraClickListener(PhotoSelectActivity.MyAdapterForAll adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CameraClickListener.takePhoto(adapter.activity);
    }
}
