/*
 * Click handler that only dismisses the dialog from SetUPUserPasswordActivity.getDialog and
 * changes nothing else on the activity.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.SetUPUserPasswordActivity;

public class DismissDialogClickListener4 implements OnClickListener {
	final SetUPUserPasswordActivity activity;

	public DismissDialogClickListener4(SetUPUserPasswordActivity setUPUserPasswordActivity) {
		activity = setUPUserPasswordActivity;
	}

	@Override
	public void onClick(View v) {
		// Unlike ConfirmDismissClickListener, this sends no voice code request after closing the
		// dialog.
		SetUPUserPasswordActivity.getDialog(activity).dismiss();
	}
}
