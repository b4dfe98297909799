// Stand-in for the KLog library (com.socks.library): logs through android.util.Log.
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KLog {

	private static final String TAG = "KLog";

	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	/** Logs a JSON text indented; text that is not JSON is logged as it is. */
	public static void json(String json) {
		if (json == null || json.trim().length() == 0) {
			Log.d(TAG, "Empty/Null json content");
			return;
		}
		String text = json.trim();
		try {
			if (text.startsWith("{")) {
				text = new JSONObject(text).toString(4);
			} else if (text.startsWith("[")) {
				text = new JSONArray(text).toString(4);
			}
		} catch (JSONException e) {
			// not JSON: logged unchanged
		}
		Log.d(TAG, text);
	}
}
