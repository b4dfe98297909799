package unnamed;

import cn.sharesdk.wechat.friends.Wechat;

import wellaza.SettingActivity;
import wellaza.bean.ShareList;

/** Shares the app to a WeChat friend. */
public class ShareWeixinClickListener extends SettingShareClickListener {

	public ShareWeixinClickListener(SettingActivity activity, ShareList shareList) {
		// Wechat.NAME, from the friends package, targets a chat with one friend.
		super(activity, shareList, Wechat.NAME);
	}
}
