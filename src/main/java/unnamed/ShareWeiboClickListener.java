package unnamed;

import cn.sharesdk.wechat.moments.WechatMoments;

import wellaza.SettingActivity;
import wellaza.bean.ShareList;

/** Shares the app to WeChat Moments (the stand-in has no Weibo platform). */
public class ShareWeiboClickListener extends SettingShareClickListener {

	public ShareWeiboClickListener(SettingActivity activity, ShareList shareList) {
		super(activity, shareList, WechatMoments.NAME);
	}
}
