/*
 * Shares the page link to QQ through ShareSDK when clicked. The share uses the ShareUrlList's
 * title, content, h5url as link and url as image, the activity receives the platform result
 * callbacks, and the share dialog is then dismissed.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import wellaza.UrlFragmentActivity;
import wellaza.bean.ShareUrlList;

public class UrlQQShareListener implements View.OnClickListener {

	final UrlFragmentActivity activity;

	final ShareUrlList shareUrl;

	public UrlQQShareListener(UrlFragmentActivity activity,
			ShareUrlList shareUrl) {
		this.activity = activity;
		this.shareUrl = shareUrl;
	}

	@Override
	public void onClick(View arg0) {
		ShareParams qq = new ShareParams();

		// QQ takes its title from the title field, while the QZone share uses content.
		qq.setTitle(shareUrl.title);
		qq.setText(shareUrl.content);
		qq.setUrl(shareUrl.h5url);
		qq.setComment("推荐");
		qq.setImageUrl(shareUrl.url);
		qq.setTitleUrl(shareUrl.h5url);

		Platform qzone = ShareSDK.getPlatform(activity, QQ.NAME);

		qzone.setPlatformActionListener(activity);
		qzone.share(qq);
		UrlFragmentActivity.getShareDialog(activity).cancel();
	}

}
