package unnamed;

import android.view.View;

import wellaza.AcountActivity;

/**
 * The logout button at the foot of the account screen: asks before logging out.
 */
public class DialogCancelClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public DialogCancelClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// This tap never logs out by itself; only the activity's dialog does that.
		AcountActivity.callShowLogoutDialog(activity);
	}
}
