package unnamed;

import android.view.View;

import wellaza.AddContactsActivity;

/**
 * Closes the screen.
 */
public class AddContactsFinishListener implements View.OnClickListener {
	final AddContactsActivity activity;

	public AddContactsFinishListener(AddContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
