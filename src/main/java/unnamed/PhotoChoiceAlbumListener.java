package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.RegisterActivity;

/** Picks the avatar from the album; RegisterActivity crops the answer (request 1). */
public class PhotoChoiceAlbumListener implements OnClickListener {
	final RegisterActivity activity;
	final Dialog dialog;

	public PhotoChoiceAlbumListener(RegisterActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		// Started before the dialog closes; the result comes back to RegisterActivity.
		activity.startActivityForResult(intent, 1);
		// cancel rather than dismiss, so the dialog's cancel listener, if set, also runs.
		dialog.cancel();
	}
}
