package unnamed;

import cn.sharesdk.tencent.qq.QQ;

import wellaza.SettingActivity;
import wellaza.bean.ShareList;

/** Shares the app to a QQ friend. */
public class ShareQqClickListener extends SettingShareClickListener {

	public ShareQqClickListener(SettingActivity activity, ShareList shareList) {
		// Only the platform name differs from the base share listener.
		super(activity, shareList, QQ.NAME);
	}
}
