package unnamed;

import android.view.View;

import wellaza.RewardActivity;

/**
 * The share dialog's cancel button: closes the dialog.
 */
public class RewardShareCancelClickListener implements View.OnClickListener {

    final RewardActivity activity;

    public RewardShareCancelClickListener(RewardActivity rewardActivity) {
        activity = rewardActivity;
    }

    @Override
    public void onClick(View v) {
        RewardActivity.getDialog(activity).cancel();
    }
}
