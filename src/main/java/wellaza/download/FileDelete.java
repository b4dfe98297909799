package wellaza.download;

import java.io.File;

/**
 * Deletes a folder with everything in it.
 */
public class FileDelete {

	public static void deleteFolder(File folder) {
		// This is null for a plain file or on an I/O error; the delete below still runs.
		File[] children = folder.listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isDirectory()) {
					deleteFolder(child);
				} else {
					child.delete();
				}
			}
		}
		// This comes after the children so the folder is empty; delete results are not checked.
		folder.delete();
	}
}
