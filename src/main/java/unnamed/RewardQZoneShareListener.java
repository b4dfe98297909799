/*
 * Shares the reward content to QZone the same way as the QQ listener, except that the title is
 * taken from the content field instead of the title. It logs an analytics event, sends through
 * ShareSDK with the activity receiving the results, and then cancels the reward dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import com.umeng.analytics.MobclickAgent;

import wellaza.RewardActivity;
import wellaza.bean.ShareWellaZa;

public class RewardQZoneShareListener implements View.OnClickListener {

    final RewardActivity activity;
    final ShareWellaZa shareData;

    public RewardQZoneShareListener(RewardActivity rewardActivity, ShareWellaZa shareWellaZa) {
        activity = rewardActivity;
        shareData = shareWellaZa;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "myCenterFragment_QZone");
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareData.content);
        sp.setText(shareData.content);
        sp.setUrl(shareData.url);
        sp.setTitleUrl(shareData.url);
        sp.setComment("推荐");
        sp.setImageUrl(shareData.imgUrl);
        Platform qzone = ShareSDK.getPlatform(activity, QZone.NAME);
        qzone.setPlatformActionListener(activity);
        qzone.share(sp);

        RewardActivity.getDialog(activity).cancel();
    }

}
