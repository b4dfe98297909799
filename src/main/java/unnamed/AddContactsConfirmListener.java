package unnamed;

import android.view.View;

import wellaza.AddContactsActivity;

/**
 * Reads the contacts and uploads them; with none found, shows the help on permissions.
 */
public class AddContactsConfirmListener implements View.OnClickListener {
	final AddContactsActivity activity;

	public AddContactsConfirmListener(AddContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.myDialog.dismiss();
		try {
			AddContactsActivity.readContacts(activity);
			if (activity.getNames().size() == 0) {
				activity.getContentLayout().setVisibility(View.GONE);
				activity.getEmptyLayout().setVisibility(View.VISIBLE);
			} else {
				AddContactsActivity.upload(activity);
			}
		} catch (Exception e) {
			// reading was refused: the help says how to allow it
			activity.getContentLayout().setVisibility(View.GONE);
			activity.getEmptyLayout().setVisibility(View.VISIBLE);
		}
	}
}
