/*
 * Click handler that opens the activity's avatar dialog and then sets its upload flag to true.
 */
package unnamed;

import android.view.View;

import wellaza.AcountActivity;

public class ToggleClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public ToggleClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AcountActivity.callShowAvatarDialog(activity);
		AcountActivity.setHasUpload(activity, true);
	}

}
