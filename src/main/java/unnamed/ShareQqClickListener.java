package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import wellaza.SettingActivity;
import wellaza.bean.ShareList;

/**
 * Shares the app to a QQ friend. The screen hears the result and closes the sheet.
 */
public class ShareQqClickListener implements View.OnClickListener {
	final SettingActivity activity;
	final ShareList shareList;

	public ShareQqClickListener(SettingActivity activity, ShareList shareList) {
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
		Platform platform = ShareSDK.getPlatform(activity, QQ.NAME);
		platform.setPlatformActionListener(activity);
		platform.share(sp);
	}
}
