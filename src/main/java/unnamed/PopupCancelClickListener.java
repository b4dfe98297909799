/*
 * Click handler that cancels the activity's work status dialog, running its cancel listener if one
 * is set.
 */
package unnamed;

import android.view.View;

import wellaza.AcountActivity;

public class PopupCancelClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public PopupCancelClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AcountActivity.getWorkStatusDialog(activity).cancel();
	}

}
