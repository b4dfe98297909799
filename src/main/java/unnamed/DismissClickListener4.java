/*
 * Click handler that closes the dialog stored in SettingActivity's myDialog field.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.SettingActivity;

public class DismissClickListener4 implements OnClickListener {
	final SettingActivity activity;

	public DismissClickListener4(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	@Override
	public void onClick(View view) {
		// myDialog must be set before this click can happen; if it is null, the call throws.
		activity.myDialog.dismiss();
	}
}
