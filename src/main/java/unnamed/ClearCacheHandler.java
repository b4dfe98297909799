/*
 * Reacts to the message sent after a cache clear: on what 0 it shows a success toast and sets the
 * activity's cache label to the cleared text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SettingActivity;
import wellaza.util.MentionUtil;

public class ClearCacheHandler extends Handler {
	final SettingActivity activity;
	
	public ClearCacheHandler(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			MentionUtil.showToast(activity, "清空成功!");
			SettingActivity.getCacheText(activity).setText("已清空缓存");
			break;

		// Any other what value is ignored.
		default:
			break;
		}
		
	};
}
