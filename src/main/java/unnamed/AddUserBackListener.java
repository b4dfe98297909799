package unnamed;

import android.view.View;

import wellaza.AddUserActivity;

/**
 * Closes the add-user screen.
 */
public class AddUserBackListener implements View.OnClickListener {
	final AddUserActivity activity;

	public AddUserBackListener(AddUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
