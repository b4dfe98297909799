package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import wellaza.SettingActivity;
import wellaza.bean.ShareList;

/**
 * Shares the app as a web page to one platform from the settings share sheet. The screen hears
 * the result and closes the sheet.
 */
public class SettingShareClickListener implements View.OnClickListener {
	final SettingActivity activity;
	final ShareList shareList;
	final String platformName;

	/**
	 * platformName picks the platform, for example QQ.NAME in ShareQqClickListener.
	 */
	SettingShareClickListener(SettingActivity activity, ShareList shareList, String platformName) {
		this.activity = activity;
		this.shareList = shareList;
		this.platformName = platformName;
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
		Platform platform = ShareSDK.getPlatform(activity, platformName);
		// The activity receives the share callbacks, so it must implement PlatformActionListener.
		platform.setPlatformActionListener(activity);
		platform.share(sp);
	}
}
