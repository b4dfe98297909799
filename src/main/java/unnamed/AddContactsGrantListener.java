package unnamed;

import android.view.View;

import wellaza.AddContactsActivity;

/**
 * Asks whether the app may read the address book.
 */
public class AddContactsGrantListener implements View.OnClickListener {
	final AddContactsActivity activity;

	public AddContactsGrantListener(AddContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.myDialog.show();
	}
}
