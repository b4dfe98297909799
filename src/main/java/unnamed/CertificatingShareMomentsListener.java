/*
 * Shares to WeChat Moments through ShareSDK, using the title, text, link and image from the given
 * ShareList, then closes the activity's share dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import wellaza.CertificatingActivity;
import wellaza.bean.ShareList;

public class CertificatingShareMomentsListener implements View.OnClickListener {
	final CertificatingActivity activity;
	final ShareList shareList;
	
	public CertificatingShareMomentsListener(CertificatingActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}
	@Override
	public void onClick(View v) {
		ShareParams sp = new Platform.ShareParams();
		sp.setTitle((shareList.title));
		sp.setText((shareList.content));
		sp.setUrl((shareList.url));
		sp.setImageUrl((shareList.imgUrl));
		// The webpage share type makes url the target of the shared item.
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform wxStf = ShareSDK.getPlatform(activity, WechatMoments.NAME);
		// The activity receives the platform's complete, error and cancel callbacks.
		wxStf.setPlatformActionListener(activity);
		wxStf.share(sp);
		// The dialog is cancelled right after share() is called, without waiting for those
		// callbacks.
		CertificatingActivity.getShareDialog(activity).cancel();
	}
}
