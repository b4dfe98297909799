/*
 * Shares to QQ through ShareSDK, using the title, text, link and image from the given ShareList,
 * then closes the share dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import wellaza.CertificateActivity;
import wellaza.bean.ShareList;

public class CertificateShareQQListener implements View.OnClickListener {
	final CertificateActivity activity;
	final ShareList shareList;
	
	public CertificateShareQQListener(CertificateActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}
	@Override
	public void onClick(View v) {
		ShareParams sp = new Platform.ShareParams();
		sp.setTitle(shareList.title);
		sp.setText(shareList.content);
		sp.setUrl(shareList.url);
		// QQ gets the link both as url and as title URL, plus a fixed comment string; no share
		// type is set here.
		sp.setTitleUrl(shareList.url);
		sp.setComment("推荐");
		sp.setImageUrl(shareList.imgUrl);
		Platform qq = ShareSDK.getPlatform(activity, QQ.NAME);
		// The activity receives the share callbacks, and the dialog closes without waiting for
		// them.
		qq.setPlatformActionListener(activity);
		qq.share(sp);
		CertificateActivity.getShareDialog(activity).cancel();
	}
}
