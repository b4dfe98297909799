/*
 * Closes the user background list screen by finishing its activity when clicked.
 */
package unnamed;

import android.view.View;

import wellaza.UserBackgroundListActtivity;

public class UserBackgroundCloseClickListener implements View.OnClickListener {

	final UserBackgroundListActtivity activity;

	public UserBackgroundCloseClickListener(UserBackgroundListActtivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}

}
