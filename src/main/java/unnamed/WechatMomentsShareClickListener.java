/*
 * Shares the topic to WeChat Moments as a web page built from the share list. The activity
 * receives the platform result, and the share dialog is cancelled after the call.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.ShareList;

public class WechatMomentsShareClickListener implements View.OnClickListener{
    final TopicNewDetailActivity activity;
    final ShareList shareList;

    public WechatMomentsShareClickListener(TopicNewDetailActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Title and text both come from content; unlike the QQ shares, no title url or comment is
        // set.
        sp.setTitle(shareList.content);
        sp.setText(shareList.content);
        sp.setUrl(shareList.url);
        sp.setImageUrl(shareList.imgUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform weixin = ShareSDK.getPlatform(activity, WechatMoments.NAME);
        weixin.setPlatformActionListener(activity);
        weixin.share(sp);
        TopicNewDetailActivity.getShareDialog(activity).cancel();
    }
}
