package wellaza.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Confirm dialog with a title, a message, a confirm and a cancel button. A null cancel listener
 * makes the cancel button just close the dialog.
 */
public class SplashMyDialog extends Dialog {

	protected final TextView confirmButton;
	/**
	 * These are protected final so subclasses can change the buttons after super() returns.
	 */
	protected final TextView cancelButton;

	public SplashMyDialog(Context context, String title, String message,
			View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
		super(context, R.style.MyDialog);
		setContentView(R.layout.dialog_confirm);
		((TextView) findViewById(R.id.dialog_title)).setText(title);
		((TextView) findViewById(R.id.dialog_message)).setText(message);
		confirmButton = (TextView) findViewById(R.id.dialog_confirm);
		cancelButton = (TextView) findViewById(R.id.dialog_cancel);
		// A null confirm listener leaves the button doing nothing; it never dismisses on its own.
		confirmButton.setOnClickListener(confirmListener);
		if (cancelListener == null) {
			cancelListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			};
		}
		cancelButton.setOnClickListener(cancelListener);
	}
}
