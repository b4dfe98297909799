package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import wellaza.SettingActivity;
import wellaza.util.ScreenManager;

/**
 * The back key refuses a version that must be installed: the app's screens close.
 */
public class ForceUpdateKeyListener implements DialogInterface.OnKeyListener {
	final SettingActivity activity;

	public ForceUpdateKeyListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Only the back key acts; other keys are ignored here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SettingActivity.getUpdateDialogNew(activity).dismiss();
			ScreenManager.getScreenManager().popAllActivityExceptOne(null);
			activity.finish();
		}
		// False leaves the key unconsumed, so the dialog's default handling still runs.
		return false;
	}
}
