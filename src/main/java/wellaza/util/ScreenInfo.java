package wellaza.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Size of the screen in pixels and its density.
 */
public class ScreenInfo {

	public int widthPixels;
	public int heightPixels;
	public float density;

	public static ScreenInfo getScreenInfo(Context context) {
		// These are the values of the current configuration; width and height swap on rotation.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		ScreenInfo info = new ScreenInfo();
		info.widthPixels = dm.widthPixels;
		info.heightPixels = dm.heightPixels;
		info.density = dm.density;
		return info;
	}
}
