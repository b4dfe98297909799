package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import wellaza.SettingActivity;
import wellaza.bean.ShareList;

/**
 * Shares the app to WeChat Moments (the stand-in has no Weibo platform). The screen hears the result and closes the sheet.
 */
public class ShareWeiboClickListener implements View.OnClickListener {
	final SettingActivity activity;
	final ShareList shareList;

	public ShareWeiboClickListener(SettingActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}

	@Override
	public void onClick(View v) {
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(shareList.title);
		sp.setText(shareList.content);
		sp.setUrl(shareList.url);
		sp.setTitleUrl(shareList.url);
		sp.setImageUrl(shareList.imgUrl);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform platform = ShareSDK.getPlatform(activity, WechatMoments.NAME);
		platform.setPlatformActionListener(activity);
		platform.share(sp);
	}
}
