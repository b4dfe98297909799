/*
 * Confirm click for the dialog held by SetUPUserPasswordActivity: it closes the dialog and then
 * starts the voice code step through triggerVoiceCode.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.SetUPUserPasswordActivity;

public class ConfirmDismissClickListener implements OnClickListener {
	final SetUPUserPasswordActivity activity;

	public ConfirmDismissClickListener(
			SetUPUserPasswordActivity setUPUserPasswordActivity) {
		activity = setUPUserPasswordActivity;
	}

	@Override
	public void onClick(View view) {
		SetUPUserPasswordActivity.getDialog(activity).dismiss();
		// The dismiss comes first, so the dialog is closed even if this call fails.
		SetUPUserPasswordActivity.triggerVoiceCode(activity);
	}
}
