package unnamed;

import android.view.View;

import wellaza.AddContactsActivity;

/**
 * Closes the warning and stays on the upload screen.
 */
public class AddContactsQuitCancelListener implements View.OnClickListener {
	final AddContactsActivity activity;

	public AddContactsQuitCancelListener(AddContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.quitDialog.dismiss();
	}
}
