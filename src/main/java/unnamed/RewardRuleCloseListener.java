/*
 * Click handler that finishes the reward-rule activity, returning to the screen below it in the
 * back stack.
 */
package unnamed;

import android.view.View;

import wellaza.RewardRuleActivity;

public class RewardRuleCloseListener implements View.OnClickListener {
	final RewardRuleActivity activity;

	public RewardRuleCloseListener(final RewardRuleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
