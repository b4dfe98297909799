/*
 * Click handler that dismisses the activity's tip dialog, the same dialog that
 * PopupBackKeyListener closes on back.
 */
package unnamed;

import android.view.View;

import wellaza.AcountActivity;

public class PopupDismissClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public PopupDismissClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AcountActivity.getTipDialog(activity).dismiss();
	}

}
