/*
 * Click handler that leaves the file browser by finishing its activity.
 */
package unnamed;

import android.view.View;

import wellaza.FileexActivity;

public class FileexCloseListener implements View.OnClickListener {

	final FileexActivity activity;

	public FileexCloseListener(FileexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
