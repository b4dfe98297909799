/*
 * Shares the reward content as a web page to WeChat Moments. It logs an analytics event, uses the
 * content text for both the title and the body, and takes the link and image from shareData. It
 * sends through ShareSDK with the activity receiving the results, then cancels the reward dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.umeng.analytics.MobclickAgent;

import wellaza.RewardActivity;
import wellaza.bean.ShareWellaZa;

public class RewardWechatMomentsShareListener implements View.OnClickListener {

    final RewardActivity activity;
    final ShareWellaZa shareData;

    public RewardWechatMomentsShareListener(RewardActivity rewardActivity,
                                            ShareWellaZa shareWellaZa) {
        activity = rewardActivity;
        shareData = shareWellaZa;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "myCenterFragment_shareWechatMemont");
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareData.content);
        sp.setText(shareData.content);
        sp.setUrl(shareData.url);
        sp.setImageUrl(shareData.imgUrl);
        // SHARE_WEBPAGE makes the post a link card to the URL rather than plain text or a bare
        // image.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform ini_plat = ShareSDK.getPlatform(activity, WechatMoments.NAME);
        ini_plat.setPlatformActionListener(activity);
        ini_plat.share(sp);
        RewardActivity.getDialog(activity).cancel();
    }

}
