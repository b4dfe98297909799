/*
 * Holds one app entry's descriptive strings, an int id, an int progress and an int install state,
 * plus an in-memory icon bitmap and file.
 */
package wellaza.bean;

import android.graphics.Bitmap;

import java.io.File;

public class AppsItem {

	/**
	 * These TYPE_ constants are ints while the type field is a String, so nothing in this class
	 * ties them together.
	 */
	public static final int TYPE_MRP = 1;
	public static final int TYPE_APK = 2;

	/**
	 * The T_ states run from 0 to 4; 0, T_INSTALL, is also what an unset int such as t_install
	 * holds.
	 */
	public static final int T_INSTALL = 0;
	public static final int T_DOWNLOADING = 1;
	public static final int T_INSTALLED = 2;
	public static final int T_DOWNLOADED = 3;
	public static final int T_CANCELING = 4;

	public String title;
	public String name;
	public String download_count;
	public String content;
	public String logo;
	public String icon;
	public String size;
	public String topic_id;
	public String integral;
	public String level;
	public String url;
	public String line_of_credit;
	public String db_star;
	public String from_user_id;
	public int id;
	public String pkg;
	public String des;
	public String bb;
	public String fl;
	public String rjxj;
	// transient: not in the server's JSON (Gson cannot read a File's fields under Java 17)
	public transient Bitmap iconBitmap;
	public int progress;
	public int t_install;
	/**
	 * Transient like the bitmap above, so serialization that honours the modifier skips it and a
	 * freshly read object holds null here.
	 */
	public transient File downLoadApk;
	public String type;

}
