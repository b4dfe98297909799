package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wellaza.SettingActivity;

/**
 * The back key puts the update off.
 */
public class MandatoryUpdateKeyListener implements DialogInterface.OnKeyListener {
	final SettingActivity activity;

	public MandatoryUpdateKeyListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			activity.myDialog.dismiss();
		}
		return false;
	}
}
