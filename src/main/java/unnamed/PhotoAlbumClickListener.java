package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import wellaza.AcountActivity;

/**
 * Picks a picture from the album; the result (request code 1) goes on to cropping.
 */
public class PhotoAlbumClickListener implements View.OnClickListener {
	private final AcountActivity activity;
	private final Dialog dialog;

	public PhotoAlbumClickListener(AcountActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		pickFromAlbum(activity);
		// The dialog is dismissed only after the pick has been started.
		dialog.dismiss();
	}

	/** Asks the album for a picture under request code 1. */
	static void pickFromAlbum(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		// Set together because setType on its own clears the data URI.
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		// The result comes back to the given activity's onActivityResult under code 1.
		activity.startActivityForResult(intent, 1);
	}
}
