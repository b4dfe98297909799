/*
 * Shares the Tao page link to QQ through ShareSDK on click. The share uses title, content, h5url
 * as link and url as image, the activity receives the result callbacks, and the share dialog is
 * then dismissed.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import wellaza.UrlTaoFragmentActivity;
import wellaza.bean.ShareUrlList;

public class UrlTaoQQShareListener implements View.OnClickListener {

	final UrlTaoFragmentActivity activity;

	final ShareUrlList shareUrl;

	public UrlTaoQQShareListener(UrlTaoFragmentActivity activity,
			ShareUrlList shareUrl) {
		this.activity = activity;
		this.shareUrl = shareUrl;
	}

	@Override
	public void onClick(View arg0) {
		ShareParams qq = new ShareParams();

		// QQ uses the title field here, while the QZone share uses content as its title.
		qq.setTitle(shareUrl.title);
		qq.setText(shareUrl.content);
		qq.setUrl(shareUrl.h5url);
		qq.setComment("推荐");
		qq.setImageUrl(shareUrl.url);
		qq.setTitleUrl(shareUrl.h5url);

		Platform qzone = ShareSDK.getPlatform(activity, QQ.NAME);

		qzone.setPlatformActionListener(activity);
		qzone.share(qq);
		UrlTaoFragmentActivity.getShareDialog(activity).cancel();
	}

}
