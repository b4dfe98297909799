/*
 * Click listener that opens SetUPUserPasswordActivity from the code-login screen, with the
 * intent's from extra set to CheckCodeLoginActivity. The login screen is not finished and stays
 * underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.CheckCodeLoginActivity;
import wellaza.SetUPUserPasswordActivity;

public class CheckCodeSetPasswordListener implements OnClickListener {

	final CheckCodeLoginActivity activity;

	public CheckCodeSetPasswordListener(CheckCodeLoginActivity checkCodeLoginActivity) {
		this.activity = checkCodeLoginActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				SetUPUserPasswordActivity.class);
		intent.putExtra("from","CheckCodeLoginActivity");
		activity.startActivity(intent);
	}
}
