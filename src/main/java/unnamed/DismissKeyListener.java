/*
 * Back-key listener for SettingActivity's myDialog; it works the same way as DialogKeyListener but
 * targets the settings screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.view.KeyEvent;

import wellaza.SettingActivity;

public class DismissKeyListener implements OnKeyListener {
	final SettingActivity activity;

	public DismissKeyListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Any other key is ignored here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			activity.myDialog.dismiss();
		}
		
		// False keeps the event unconsumed, so the dialog can still process it itself.
		return false;
	}
}
