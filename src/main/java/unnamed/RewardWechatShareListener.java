/*
 * Shares the reward content as a web page to a WeChat chat. It logs an analytics event, uses the
 * share title and content as the title and body, and sets the link and image. It sends through
 * ShareSDK with the activity receiving the results, then cancels the reward dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.umeng.analytics.MobclickAgent;

import wellaza.RewardActivity;
import wellaza.bean.ShareWellaZa;

public class RewardWechatShareListener implements View.OnClickListener {

    final RewardActivity activity;
    final ShareWellaZa shareData;

    public RewardWechatShareListener(RewardActivity rewardActivity,
                                     ShareWellaZa shareWellaZa) {
        activity = rewardActivity;
        shareData = shareWellaZa;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "myCenterFragment_shareWechat");
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareData.title);
        sp.setText(shareData.content);
        sp.setUrl(shareData.url);
        sp.setImageUrl(shareData.imgUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform ini_plat = ShareSDK.getPlatform(activity, Wechat.NAME);
        // The activity receives the platform's complete, error and cancel callbacks for this
        // share.
        ini_plat.setPlatformActionListener(activity);
        ini_plat.share(sp);
        RewardActivity.getDialog(activity).cancel();
    }

}
