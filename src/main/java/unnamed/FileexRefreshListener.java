/*
 * Click handler that reloads the file browser's listing.
 */
package unnamed;

import android.view.View;

import wellaza.FileexActivity;

public class FileexRefreshListener implements View.OnClickListener {

	final FileexActivity activity;

	public FileexRefreshListener(FileexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.refresh();
	}
}
