package unnamed;

import wellaza.AddContactsActivity;

/**
 * Shows the warning about giving up the upload, as AddContactsDeniedListener does.
 */
public class AddContactsQuitShowListener extends AddContactsDeniedListener {

	public AddContactsQuitShowListener(AddContactsActivity activity) {
		super(activity);
	}
}
