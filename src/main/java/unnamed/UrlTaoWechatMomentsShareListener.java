/*
 * Shares the Tao page link to WeChat Moments through ShareSDK on click. It uses content as title
 * and text, h5url as link and url as image, and the activity receives the result callbacks. The
 * share dialog is closed afterwards.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import wellaza.UrlTaoFragmentActivity;
import wellaza.bean.ShareUrlList;

public class UrlTaoWechatMomentsShareListener implements View.OnClickListener {
	final UrlTaoFragmentActivity activity;

	final ShareUrlList shareUrl;

	public UrlTaoWechatMomentsShareListener(UrlTaoFragmentActivity activity,
			ShareUrlList shareUrl) {
		this.activity = activity;
		this.shareUrl = shareUrl;
	}

	@Override
	public void onClick(View arg0) {
		ShareParams weChatMoments = new ShareParams();

		// Moments takes its title from content, unlike the WeChat friends share, which uses title.
		weChatMoments.setTitle(shareUrl.content);
		weChatMoments.setText(shareUrl.content);
		weChatMoments.setUrl(shareUrl.h5url);
		weChatMoments.setImageUrl(shareUrl.url);
		weChatMoments.setTitleUrl(shareUrl.h5url);
		// Marks the share as a web page link, with url as its target.
		weChatMoments.setShareType(Platform.SHARE_WEBPAGE);

		Platform wechatMoments = ShareSDK.getPlatform(activity,
				WechatMoments.NAME);

		wechatMoments.setPlatformActionListener(activity);
		wechatMoments.share(weChatMoments);
		UrlTaoFragmentActivity.getShareDialog(activity).cancel();
	}

}
