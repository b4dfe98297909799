/*
 * Click handler that cancels the activity's work status dialog, so its cancel listener, if one is
 * set, runs before it closes.
 */
package unnamed;

import android.view.View;

import wellaza.AcountActivity;

public class PickerCancelClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public PickerCancelClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AcountActivity.getWorkStatusDialog(activity).cancel();
	}

}
