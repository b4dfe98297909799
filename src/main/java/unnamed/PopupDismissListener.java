/*
 * Click handler that dismisses the activity's work status dialog without calling any cancel
 * listener on it.
 */
package unnamed;

import android.view.View;

import wellaza.AcountActivity;

public class PopupDismissListener implements View.OnClickListener {
	private final AcountActivity activity;

	public PopupDismissListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AcountActivity.getWorkStatusDialog(activity).dismiss();
	}

}
