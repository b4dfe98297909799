package unnamed;

import android.view.View;

import wellaza.AddContactsActivity;

/**
 * Closes the address-book question without reading anything.
 */
public class AddContactsBackListener implements View.OnClickListener {
	final AddContactsActivity activity;

	public AddContactsBackListener(AddContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.myDialog.dismiss();
	}
}
