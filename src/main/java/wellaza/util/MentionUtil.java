package wellaza.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class MentionUtil {

	private static Toast toast;

	/** Shows text as a short toast, replacing the one still on screen; empty text shows nothing. */
	public static void showToast(Context context, String text) {
		if (context == null || TextUtils.isEmpty(text)) {
			return;
		}
		if (toast != null) {
			// Cancels the previous toast so quick messages replace it instead of queueing.
			toast.cancel();
		}
		// Uses the application context, so the toast does not hold on to an activity.
		toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
		toast.show();
	}
}
