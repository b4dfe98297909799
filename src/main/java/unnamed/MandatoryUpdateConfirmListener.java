package unnamed;

import android.view.View;

import wellaza.SettingActivity;
import wellaza.download.ApkUtils;

import java.io.File;

/**
 * Installs the downloaded version.
 */
public class MandatoryUpdateConfirmListener implements View.OnClickListener {
	final SettingActivity activity;

	public MandatoryUpdateConfirmListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Installs from the path SettingActivity gives; the dialog closes only after the install
		// call returns.
		ApkUtils.install(activity, new File(SettingActivity.getApkPath(activity)));
		activity.myDialog.dismiss();
	}
}
