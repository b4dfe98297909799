/*
 * Finishes the reward activity it was built with whenever the attached view is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.RewardActivity;

public class RewardBackListener implements View.OnClickListener {

    final RewardActivity activity;

    public RewardBackListener(RewardActivity rewardActivity) {
        activity = rewardActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
