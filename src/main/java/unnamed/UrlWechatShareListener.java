/*
 * Shares the page link to a WeChat chat through ShareSDK on click. The share is built from the
 * ShareUrlList's title, content, h5url as link and url as image, and the share dialog is then
 * closed. The activity receives the result callbacks.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import wellaza.UrlFragmentActivity;
import wellaza.bean.ShareUrlList;

public class UrlWechatShareListener implements View.OnClickListener {
	final UrlFragmentActivity activity;

	final ShareUrlList shareUrl;

	public UrlWechatShareListener(UrlFragmentActivity activity,
			ShareUrlList shareUrl) {
		this.activity = activity;
		this.shareUrl = shareUrl;
	}

	@Override
	public void onClick(View arg0) {
		ShareParams wechat = new ShareParams();

		wechat.setTitle(shareUrl.title);
		wechat.setText(shareUrl.content);
		wechat.setUrl(shareUrl.h5url);
		wechat.setImageUrl(shareUrl.url);
		wechat.setTitleUrl(shareUrl.h5url);
		// Marks the share as a web page link, so h5url is the page it opens.
		wechat.setShareType(Platform.SHARE_WEBPAGE);

		Platform wechatSession = ShareSDK.getPlatform(activity, Wechat.NAME);

		wechatSession.setPlatformActionListener(activity);
		wechatSession.share(wechat);
		UrlFragmentActivity.getShareDialog(activity).cancel();
	}
}
