package unnamed;

import android.view.View;

import wellaza.AddContactsActivity;

/**
 * Shows the warning about giving up the upload.
 */
public class AddContactsQuitShowListener implements View.OnClickListener {
	final AddContactsActivity activity;

	public AddContactsQuitShowListener(AddContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.quitDialog.show();
	}
}
