/*
 * Shares the topic to QQ from the share dialog. The share list's title, text, url and image fill
 * the share parameters, along with a fixed comment. The activity receives the platform result, and
 * the dialog is cancelled once the share starts.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.ShareList;

public class QQShareClickListener implements View.OnClickListener{
    final TopicNewDetailActivity activity;
    final ShareList shareList;

    public QQShareClickListener(TopicNewDetailActivity activity, ShareList shareList) {
        this.activity = activity;
        this.shareList = shareList;
    }

    @Override
    public void onClick(View v) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareList.title);
        sp.setText(shareList.content);
        sp.setUrl(shareList.url);
        // The same url serves as both the link and the title link.
        sp.setTitleUrl(shareList.url);
        sp.setComment("推荐");
        sp.setImageUrl(shareList.imgUrl);
        Platform qq = ShareSDK.getPlatform(activity, QQ.NAME);
        qq.setPlatformActionListener(activity);
        qq.share(sp);
        TopicNewDetailActivity.getShareDialog(activity).cancel();
    }
}
