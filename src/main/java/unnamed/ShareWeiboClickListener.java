package unnamed;

import cn.sharesdk.sina.weibo.SinaWeibo;

import wellaza.SettingActivity;
import wellaza.bean.ShareList;

/** Shares the app to Weibo. */
public class ShareWeiboClickListener extends SettingShareClickListener {

	public ShareWeiboClickListener(SettingActivity activity, ShareList shareList) {
		// SinaWeibo.NAME selects the ShareSDK platform the shared listener posts to.
		super(activity, shareList, SinaWeibo.NAME);
	}
}
