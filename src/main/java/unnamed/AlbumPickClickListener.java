package unnamed;

import android.app.Dialog;
import android.view.View;

import wellaza.InputPersonalInfoFromHomeActivity;

/**
 * Picks a picture from the album; the result (request code 1) goes on to cropping and upload.
 */
public class AlbumPickClickListener implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;
    final Dialog dialog;

    public AlbumPickClickListener(InputPersonalInfoFromHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PhotoAlbumClickListener.pickFromAlbum(activity);
        dialog.cancel();
    }
}
