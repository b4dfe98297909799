/*
 * Receives the reward list response and, when its success flag is 1, passes the list to the
 * activity to display. Any other result is dropped without feedback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.RewardActivity;
import wellaza.bean.RewardListResp;

public class RewardHandler extends Handler {

    final RewardActivity activity;

    public RewardHandler(RewardActivity rewardActivity) {
        activity = rewardActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        RewardListResp resp = (RewardListResp) msg.obj;
        if (resp.success == 1) {
            RewardActivity.showRewardList(activity, resp.list);
        }
    }
}
