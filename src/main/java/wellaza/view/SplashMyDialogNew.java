package wellaza.view;

import android.content.Context;
import android.view.View;

/**
 * One-button notice: the confirm dialog without its cancel button.
 */
public class SplashMyDialogNew extends SplashMyDialog {

	public SplashMyDialogNew(Context context, String title, String message,
			View.OnClickListener listener) {
		super(context, title, message, listener, null);
		// The cancel button still has its default dismiss listener, but it is hidden.
		cancelButton.setVisibility(View.GONE);
	}

	public SplashMyDialogNew(Context context, String title, String message,
			String buttonText, View.OnClickListener listener) {
		this(context, title, message, listener);
		// This runs after delegating, so the given text replaces the layout's label.
		confirmButton.setText(buttonText);
	}
}
