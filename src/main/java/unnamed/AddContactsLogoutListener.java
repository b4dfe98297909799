package unnamed;

import android.view.View;

import wellaza.AddContactsActivity;
import wellaza.util.Common;

/**
 * Gives up the upload: the app cannot be used without it, so the user is logged out.
 */
public class AddContactsLogoutListener implements View.OnClickListener {
	final AddContactsActivity activity;

	public AddContactsLogoutListener(AddContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.quitDialog.dismiss();
		Common.userLogout(activity);
		activity.finish();
	}
}
