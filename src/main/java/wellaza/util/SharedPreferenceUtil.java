package wellaza.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All app settings and the signed-in user's data, kept in one SharedPreferences file.
 */
public class SharedPreferenceUtil {

	private static final String FILE_NAME = "wellaza_info";

	private static SharedPreferences prefs(Context context) {
		// MODE_PRIVATE: only this app can read the file.
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	/** Returns "" when the key was never written. */
	public static String getInfoString(Context context, String key) {
		// Returns "" for a key never written. A key holding another type throws
		// ClassCastException.
		return prefs(context).getString(key, "");
	}

	public static void putInfoString(Context context, String key, String value) {
		// commit writes to disk on the calling thread before it returns. Each put is its own
		// commit, so a logout writes the file once per key.
		prefs(context).edit().putString(key, value).commit();
	}

	public static boolean getInfoBoolean(Context context, String key, boolean defValue) {
		return prefs(context).getBoolean(key, defValue);
	}

	public static void putInfoBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static int getIntInfo(Context context, String key, int defValue) {
		return prefs(context).getInt(key, defValue);
	}

	public static void putIntInfo(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	/** Set to true by the login and register handlers, cleared on logout. */
	public static boolean isLogin(Context context) {
		return getInfoBoolean(context, "is_login", false);
	}
}
