package unnamed;

import android.view.View;

import wellaza.AddContactsActivity;

/**
 * Skipping the upload first warns what is lost.
 */
public class AddContactsDeniedListener implements View.OnClickListener {
	final AddContactsActivity activity;

	public AddContactsDeniedListener(AddContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.quitDialog.show();
	}
}
