// Stand-in for the LiteHttp library (com.litesuits.http): its log, through android.util.Log.
package com.litesuits.http.log;

import android.util.Log;

public class HttpLog {

	public static boolean isPrint = true;

	public static void i(String tag, String msg) {
		if (isPrint) {
			Log.i(tag, String.valueOf(msg));
		}
	}

	public static void e(String tag, String msg) {
		if (isPrint) {
			Log.e(tag, String.valueOf(msg));
		}
	}
}
