package unnamed;

import android.view.View;

import wellaza.SettingActivity;
import wellaza.view.SplashMyDialog;

/**
 * Asks before clearing the cache.
 */
public class CacheClearClickListener implements View.OnClickListener {
	final SettingActivity activity;

	public CacheClearClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The dialog is kept on the activity so the confirm listener can dismiss it before
		// clearing.
		activity.myDialog = new SplashMyDialog(activity, "提示", "确定清除缓存吗？",
				new ClearCacheClickListener(activity), new DismissClickListener4(activity));
		activity.myDialog.show();
	}
}
