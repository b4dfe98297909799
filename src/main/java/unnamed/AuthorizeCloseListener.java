/*
 * Click handler that closes the authorization screen by finishing AuthorizeActivity without
 * submitting anything.
 */
package unnamed;

import android.view.View;

import wellaza.AuthorizeActivity;

public class AuthorizeCloseListener implements View.OnClickListener {
	final AuthorizeActivity activity;
	public AuthorizeCloseListener(AuthorizeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
