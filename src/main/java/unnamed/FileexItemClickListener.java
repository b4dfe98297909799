/*
 * Item click handler for the file browser list. A fixed marker entry rebuilds the adapter for the
 * current directory; a directory entry becomes the selected path and is browsed into; any other
 * entry becomes the selected path and, if its name ends in .apk, is passed to the package
 * installer through a VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import wellaza.FileexActivity;

import java.io.File;

public class FileexItemClickListener implements AdapterView.OnItemClickListener {

	final FileexActivity activity;

	public FileexItemClickListener(FileexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The files list holds path strings, so the marker entry is found by exact text match.
		if (((String) FileexActivity.getFiles(activity).get(position)).toString()
				.equals("!.02un"))
			FileexActivity.getListView(activity).setAdapter(
					new FileexActivity.MyAdapter(activity, activity, FileexActivity
							.getCurrentDir(activity), FileexActivity.getFiles(activity)));
		else if (new File((String) FileexActivity.getFiles(activity).get(position))
				.isDirectory()) {
			activity.getResources().getDrawable(R.drawable.ic_launcher);
			FileexActivity.setSelectedPath(activity, (String) FileexActivity.getFiles(activity)
					.get(position));
			FileexActivity.browseDirectory(activity, (String) FileexActivity.getFiles(activity)
					.get(position));
		} else {
			FileexActivity.setSelectedPath(activity, (String) FileexActivity.getFiles(activity)
					.get(position));
			// Lower-casing first makes the test case-insensitive, so Setup.APK also matches; other
			// file types are only selected.
			if (FileexActivity.getSelectedPath(activity).toLowerCase()
					.endsWith(".apk")) {
				Intent localIntent = new Intent("android.intent.action.VIEW");
				// The package-archive MIME type is what directs the VIEW intent to the system
				// installer.
				localIntent.setDataAndType(
						Uri.fromFile(new File(FileexActivity
								.getSelectedPath(activity))),
						"application/vnd.android.package-archive");
				activity.startActivity(localIntent);
			}
		}

	}
}
