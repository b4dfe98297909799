/*
 * Dismisses the reward activity's dialog on click, closing it without the cancel callback that
 * RewardCancelListener triggers.
 */
package unnamed;

import android.view.View;

import wellaza.RewardActivity;

public class RewardDismissListener implements View.OnClickListener {

    final RewardActivity activity;

    public RewardDismissListener(RewardActivity rewardActivity) {
        activity = rewardActivity;
    }

    @Override
    public void onClick(View v) {
        RewardActivity.getDialog(activity).dismiss();
    }

}
