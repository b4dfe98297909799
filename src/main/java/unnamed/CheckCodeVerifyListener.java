/*
 * Click listener that opens VerifyWithoutPasswordActivity, passing the trimmed phone input under
 * the phone key, while the code-login screen stays open.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import wellaza.CheckCodeLoginActivity;
import wellaza.VerifyWithoutPasswordActivity;

public class CheckCodeVerifyListener implements OnClickListener {

	final CheckCodeLoginActivity activity;

	public CheckCodeVerifyListener(CheckCodeLoginActivity checkCodeLoginActivity) {
		this.activity = checkCodeLoginActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, VerifyWithoutPasswordActivity.class);
		// The phone is read at click time, so the current field text is sent, even when it is
		// empty.
		intent.putExtra("phone",CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim());
		activity.startActivity(intent);
	}

	
}
