/*
 * Shares to QZone through ShareSDK, using the title, text, link and image from the given
 * ShareList, then closes the activity's share dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import wellaza.CertificatingActivity;
import wellaza.bean.ShareList;

public class CertificatingShareQZoneListener implements View.OnClickListener {
	final CertificatingActivity activity;
	final ShareList shareList;
	
	public CertificatingShareQZoneListener(CertificatingActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}
	@Override
	public void onClick(View v) {
		ShareParams sp = new Platform.ShareParams();
		sp.setTitle(shareList.title);
		sp.setText(shareList.content);
		sp.setUrl(shareList.url);
		// The link is passed both as url and as title URL, with a fixed comment string and no
		// share type set.
		sp.setTitleUrl(shareList.url);
		sp.setComment("推荐");
		sp.setImageUrl(shareList.imgUrl);
		Platform qz = ShareSDK.getPlatform(activity, QZone.NAME);
		// The activity receives the share callbacks, and the dialog closes without waiting for
		// them.
		qz.setPlatformActionListener(activity);
		qz.share(sp);
		CertificatingActivity.getShareDialog(activity).cancel();
	}
}
