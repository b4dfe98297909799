package unnamed;

import android.view.View;

import wellaza.SettingActivity;

/**
 * Puts the update off.
 */
public class MandatoryUpdateCancelListener implements View.OnClickListener {
	final SettingActivity activity;

	public MandatoryUpdateCancelListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.myDialog.dismiss();
	}
}
