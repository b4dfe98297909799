package wellaza.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Level-up notice with a message; the button runs the given listener.
 */
public class MyLevelUpDialog extends Dialog {

	public MyLevelUpDialog(Context context, String message, View.OnClickListener listener) {
		super(context, R.style.MyDialog);
		setContentView(R.layout.dialog_level_up);
		((TextView) findViewById(R.id.dialog_message)).setText(message);
		// The button does only what the listener does; nothing here dismisses the dialog.
		findViewById(R.id.dialog_confirm).setOnClickListener(listener);
	}
}
