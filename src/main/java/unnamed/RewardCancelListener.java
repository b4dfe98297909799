/*
 * Cancels the reward activity's dialog on click; unlike dismiss, cancel also triggers the dialog's
 * cancel listener if one is set.
 */
package unnamed;

import android.view.View;

import wellaza.RewardActivity;

public class RewardCancelListener implements View.OnClickListener {

    final RewardActivity activity;

    public RewardCancelListener(RewardActivity rewardActivity) {
        activity = rewardActivity;
    }

    @Override
    public void onClick(View v) {
        RewardActivity.getDialog(activity).cancel();
    }

}
