package wellaza.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where recommended apps are downloaded to.
 */
public class Globals {

	/** The folder of downloaded apps on the external storage. */
	public static File getDownloadDir() {
		// This is a fixed folder under the external storage root.
		return new File(Environment.getExternalStorageDirectory(), "wellaza/download");
	}

	/** Makes sure the download folder exists. */
	public static void init(Context context) {
		// This does nothing if the folder exists already; the mkdirs result is not checked.
		getDownloadDir().mkdirs();
	}
}
