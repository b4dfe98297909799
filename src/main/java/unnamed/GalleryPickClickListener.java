package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import wellaza.InputPersonalInfoActivity;

/**
 * Picks a picture from the album, cropped 4:5 into the gallery file; the result comes back under
 * request code 5 and is uploaded.
 */
public class GalleryPickClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;
    final Dialog dialog;

    public GalleryPickClickListener(InputPersonalInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setType("image/*");
        // These extras ask the picker to crop: a 4:5 aspect and a 400x500 output, which is that
        // ratio at 100 per unit.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 5);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 500);
        // With return-data false the bitmap stays out of the result intent; the picture is written
        // to the gallery uri instead.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, InputPersonalInfoActivity.getGalleryUri(activity));
        activity.startActivityForResult(intent, 5);
        // The choice sheet is cancelled only after the picker has been started.
        dialog.cancel();
    }
}
