/*
 * Finishes the reward message activity it was built with whenever the attached view is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.RewardMsgActivity;

public class RewardMsgBackListener implements View.OnClickListener {

    final RewardMsgActivity activity;

    public RewardMsgBackListener(RewardMsgActivity rewardMsgActivity) {
        activity = rewardMsgActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
