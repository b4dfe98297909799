package wellaza.view;

import android.content.Context;
import android.view.View;

/**
 * Confirm dialog whose cancel button only closes it; the confirm listener does the work (and
 * closes the dialog itself).
 */
public class MyDialog extends SplashMyDialog {

	public MyDialog(Context context, String title, String message,
			View.OnClickListener confirmListener) {
		// Passing null makes the parent give the cancel button a plain dismiss.
		super(context, title, message, confirmListener, null);
	}
}
