/*
 * Click handler that opens the activity's dialog through showVoiceDialog; no request is sent from
 * here.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.SetUPUserPasswordActivity;

public class ResendCodeClickListener implements OnClickListener {
	final SetUPUserPasswordActivity activity;

	public ResendCodeClickListener(
			SetUPUserPasswordActivity setUPUserPasswordActivity) {
		activity = setUPUserPasswordActivity;
	}

	@Override
	public void onClick(View view) {
		SetUPUserPasswordActivity.showVoiceDialog(activity);
	}
}
