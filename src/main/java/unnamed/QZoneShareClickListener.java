/*
 * Shares the topic to QZone much as the QQ share does. Fields of the share list fill the
 * parameters, the activity gets the platform callbacks, and the share dialog is cancelled after
 * the call.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.ShareList;

public class QZoneShareClickListener implements View.OnClickListener{
    final TopicNewDetailActivity activity;
    final ShareList shareList;

    public QZoneShareClickListener(TopicNewDetailActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Title and text both take shareList.content; shareList.title is not read here.
        shareParams.setTitle(shareList.content);
        shareParams.setText(shareList.content);
        shareParams.setUrl(shareList.url);
        shareParams.setTitleUrl(shareList.url);
        shareParams.setComment("推荐");
        shareParams.setImageUrl(shareList.imgUrl);
        Platform qzone = ShareSDK.getPlatform(activity, QZone.NAME);
        // Set before share is called, so the activity receives the callbacks for this share.
        qzone.setPlatformActionListener(activity);
        qzone.share(shareParams);
        TopicNewDetailActivity.getShareDialog(activity).cancel();
    }
}
