/*
 * Confirm action for deleting an entry in the file browser: it dismisses the dialog, deletes the
 * target, reloads the listing, then posts a removal event carrying the File on the default
 * EventBus.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import de.greenrobot.event.EventBus;

import wellaza.FileexActivity;
import wellaza.download.AppEvent.OnPkgRemovedEvent;
import wellaza.download.FileDelete;

import java.io.File;

public class FileDeleteConfirmListener implements View.OnClickListener {

	final FileexActivity activity;
	final File file;

	public FileDeleteConfirmListener(FileexActivity activity, File file) {
		this.activity = activity;
		this.file = file;
	}

	@Override
	public void onClick(View v) {
		Log.i("tip", "返回应用程序");
		FileexActivity.getDialog(activity).dismiss();
		// A non-file path, including a directory or a path that no longer exists, goes to the
		// folder helper.
		if (file.isFile())
			file.delete();
		else
			FileDelete.deleteFolder(file);

		activity.refresh();
		EventBus.getDefault().post(new OnPkgRemovedEvent(file));
	}

}
