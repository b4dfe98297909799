/*
 * Handles keys in the province and city picker dialog. Releasing back while the city list is shown
 * slides it out and the province list back in; otherwise it cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wellaza.InputPersonalInfoFromHomeActivity;

public class BackKeyListener2 implements DialogInterface.OnKeyListener {
	private final InputPersonalInfoFromHomeActivity activity;

	public BackKeyListener2(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Only the release of the back key acts, so one press steps back exactly one level.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			if (InputPersonalInfoFromHomeActivity.isInCityMode(activity)) {
				InputPersonalInfoFromHomeActivity.getAnimationController(activity).slideRightOut(
						InputPersonalInfoFromHomeActivity.getCityList(activity), 1000, 0);
				InputPersonalInfoFromHomeActivity.getAnimationController(activity).slideLeftIn(
						InputPersonalInfoFromHomeActivity.getProvinceList(activity), 1000, 0);
				InputPersonalInfoFromHomeActivity.setInCityMode(activity, false);
			} else {
				dialog.cancel();
			}
		}
		// Returning true for every key, pressed or released, keeps the dialog's own back handling
		// from closing it while the city list is shown.
		return true;
	}
}
