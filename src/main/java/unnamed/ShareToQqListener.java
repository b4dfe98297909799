/*
 * Click listener that shares a ShareList entry to QQ through ShareSDK and then cancels the
 * activity's share dialog. The activity is registered as the platform's action listener, so share
 * callbacks go to CertificatingActivity.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import wellaza.CertificatingActivity;
import wellaza.bean.ShareList;

public class ShareToQqListener implements OnClickListener {

	final CertificatingActivity activity;
	final ShareList shareList;

	public ShareToQqListener(CertificatingActivity certificatingActivity,
			ShareList shareList) {
		this.activity = certificatingActivity;
		this.shareList = shareList;
	}

	@Override
	public void onClick(View v) {
		ShareParams shareParams = new ShareParams();
		shareParams.setTitle(shareList.title);
		shareParams.setText(shareList.content);
		shareParams.setUrl(shareList.url);
		// The same url is used both as the link and as the title link.
		shareParams.setTitleUrl(shareList.url);
		shareParams.setComment("推荐");
		shareParams.setImageUrl(shareList.imgUrl);
		Platform platform = ShareSDK.getPlatform(activity, QQ.NAME);
		platform.setPlatformActionListener(activity);
		platform.share(shareParams);
		// The dialog is cancelled right after share() is called, whatever the share's outcome.
		CertificatingActivity.getShareDialog(activity).cancel();
	}

}
