package unnamed;

import android.view.View;

import wellaza.SettingActivity;
import wellaza.download.ApkUtils;

import java.io.File;

/**
 * Installs the version that must be installed.
 */
public class ForceUpdateDialogListener implements View.OnClickListener {
	final SettingActivity activity;

	public ForceUpdateDialogListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The file comes from the activity's stored apk path; the install starts before the dialog
		// is dismissed.
		ApkUtils.install(activity, new File(SettingActivity.getApkPath(activity)));
		SettingActivity.getUpdateDialogNew(activity).dismiss();
	}
}
