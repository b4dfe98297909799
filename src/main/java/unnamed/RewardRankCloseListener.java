/*
 * Click handler that finishes the reward-rank activity, returning to the screen below it in the
 * back stack.
 */
package unnamed;

import android.view.View;

import wellaza.RewardRankActivity;

public class RewardRankCloseListener implements View.OnClickListener {
	final RewardRankActivity activity;

	public RewardRankCloseListener(final RewardRankActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
