package wellaza.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import wellaza.bean.AppsItem;

import java.io.File;

/**
 * Where an app's apk is downloaded, and installing, finding and starting apps.
 */
public class ApkUtils {

	/** The download folder's file named after the last part of the item's url ("null" without one). */
	public static File getDownloadFile(AppsItem item) {
		// A null url becomes "null". With no '/', lastIndexOf gives -1, so the name is the whole
		// url.
		String url = String.valueOf(item.url);
		String name = url.substring(url.lastIndexOf('/') + 1);
		return new File(Globals.getDownloadDir(), name);
	}

	/** Hands the apk to the system installer. */
	public static void install(Context context, File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		// NEW_TASK is needed when context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static boolean isInstalled(Context context, String pkg) {
		if (pkg == null) {
			return false;
		}
		try {
			context.getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** Starts the installed app's launcher screen, if it has one. */
	public static void runPackge(Context context, String pkg) {
		// This is null when the package is not installed or has no launcher screen; then nothing
		// starts.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
}
