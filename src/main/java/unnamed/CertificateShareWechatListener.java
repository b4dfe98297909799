/*
 * Shares to a WeChat chat through ShareSDK, using the title, text, link and image from the given
 * ShareList, then closes the share dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import wellaza.CertificateActivity;
import wellaza.bean.ShareList;

public class CertificateShareWechatListener implements View.OnClickListener {
	final CertificateActivity activity;
	final ShareList shareList;
	
	public CertificateShareWechatListener(CertificateActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}

	@Override
	public void onClick(View v) {
		ShareParams sp = new Platform.ShareParams();
		sp.setTitle(shareList.title);
		sp.setText(shareList.content);
		sp.setUrl(shareList.url);
		sp.setImageUrl(shareList.imgUrl);
		// The webpage share type makes url the target of the shared item.
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform wxStf = ShareSDK.getPlatform(activity, Wechat.NAME);
		// The activity receives the platform's complete, error and cancel callbacks, and the
		// dialog is cancelled without waiting for them.
		wxStf.setPlatformActionListener(activity);
		wxStf.share(sp);
		CertificateActivity.getShareDialog(activity).cancel();
	}
}
