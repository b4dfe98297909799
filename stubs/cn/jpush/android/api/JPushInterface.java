// Stand-in for JPush (cn.jpush.android.api): push service with no connection; push is never stopped.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

	/** Nothing stops push. */
	public static boolean isPushStopped(Context context) {
		// Always false in this stub; JPush reports whether push was stopped.
		return false;
	}

	public static void resumePush(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
