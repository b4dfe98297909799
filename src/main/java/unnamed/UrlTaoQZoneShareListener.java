/*
 * Shares the Tao page link to QZone through ShareSDK on click. The share is built from the
 * ShareUrlList with h5url as both link and title link and url as image, and the share dialog is
 * then closed. The activity receives the share result.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import wellaza.UrlTaoFragmentActivity;
import wellaza.bean.ShareUrlList;

public class UrlTaoQZoneShareListener implements View.OnClickListener {
	final UrlTaoFragmentActivity activity;

	final ShareUrlList shareUrl;

	public UrlTaoQZoneShareListener(UrlTaoFragmentActivity activity,
			ShareUrlList shareUrl) {
		this.activity = activity;
		this.shareUrl = shareUrl;
	}

	@Override
	public void onClick(View arg0) {
		ShareParams qzone = new ShareParams();

		// The title comes from content rather than title, so title and text are identical.
		qzone.setTitle(shareUrl.content);
		qzone.setText(shareUrl.content);
		qzone.setUrl(shareUrl.h5url);
		qzone.setComment("推荐");
		qzone.setImageUrl(shareUrl.url);
		qzone.setTitleUrl(shareUrl.h5url);

		Platform qzoneSession = ShareSDK.getPlatform(activity, QZone.NAME);

		qzoneSession.setPlatformActionListener(activity);
		qzoneSession.share(qzone);
		UrlTaoFragmentActivity.getShareDialog(activity).cancel();
	}

}
