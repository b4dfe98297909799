/*
 * Click handler that dismisses the activity's work status dialog without invoking the dialog's
 * cancel listener.
 */
package unnamed;

import android.view.View;

import wellaza.AcountActivity;

public class PickerDismissClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public PickerDismissClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AcountActivity.getWorkStatusDialog(activity).dismiss();
	}

}
