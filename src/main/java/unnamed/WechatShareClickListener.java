/*
 * Shares the topic to a WeChat chat as a web page. The title, content, url and image come from the
 * share list, and the activity gets the platform callbacks. The share dialog is cancelled once the
 * share starts.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.ShareList;

public class WechatShareClickListener implements View.OnClickListener{
    final TopicNewDetailActivity activity;
    final ShareList shareList;

    public WechatShareClickListener(TopicNewDetailActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareList.title);
        sp.setText(shareList.content);
        sp.setUrl(shareList.url);
        sp.setImageUrl(shareList.imgUrl);
        // Sent as a web page like the Moments share, but this one takes shareList.title as its
        // title.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform weixin = ShareSDK.getPlatform(activity, Wechat.NAME);
        weixin.setPlatformActionListener(activity);
        weixin.share(sp);
        TopicNewDetailActivity.getShareDialog(activity).cancel();
    }
}
