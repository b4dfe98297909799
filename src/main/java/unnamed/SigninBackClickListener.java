package unnamed;

import android.view.View;

import wellaza.SigninActivity;

/**
 * Back button of the sign-in calendar: closes it.
 */
public class SigninBackClickListener implements View.OnClickListener {
	final SigninActivity activity;

	public SigninBackClickListener(SigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only finishes the calendar; the back stack decides what shows next.
		activity.finish();
	}
}
