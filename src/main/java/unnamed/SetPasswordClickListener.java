/*
 * Click handler that starts SetUPUserPasswordActivity with an explicit intent. The AcountActivity
 * is not finished, so it stays beneath the new screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.AcountActivity;
import wellaza.SetUPUserPasswordActivity;

public class SetPasswordClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public SetPasswordClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SetUPUserPasswordActivity.class);
		activity.startActivity(intent);
	}

}
