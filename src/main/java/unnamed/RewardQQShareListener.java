/*
 * Shares the reward content to QQ. It logs an analytics event, fills the share parameters from
 * shareData, and uses the URL as both the link and the title link. It sends the share through
 * ShareSDK, then cancels the reward dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.umeng.analytics.MobclickAgent;

import wellaza.RewardActivity;
import wellaza.bean.ShareWellaZa;

public class RewardQQShareListener implements View.OnClickListener {

    final RewardActivity activity;
    final ShareWellaZa shareData;

    public RewardQQShareListener(RewardActivity rewardActivity, ShareWellaZa shareWellaZa) {
        activity = rewardActivity;
        shareData = shareWellaZa;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "myCenterFragment_QQ");
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareData.title);
        sp.setText(shareData.content);
        sp.setUrl(shareData.url);
        sp.setTitleUrl(shareData.url);
        sp.setComment("推荐");
        sp.setImageUrl(shareData.imgUrl);
        Platform qq = ShareSDK.getPlatform(activity, QQ.NAME);
        // The activity receives the platform's complete, error and cancel callbacks for this
        // share.
        qq.setPlatformActionListener(activity);
        qq.share(sp);

        RewardActivity.getDialog(activity).cancel();
    }

}
