/*
 * Passes the rule text from the reward list data to the activity's showRule when the attached view
 * is clicked.
 */
package unnamed;

import android.view.View;

import wellaza.RewardActivity;
import wellaza.bean.RewardListData;

public class RewardRuleTextListener implements View.OnClickListener {

    final RewardActivity activity;
    final RewardListData data;

    public RewardRuleTextListener(RewardActivity rewardActivity, RewardListData rewardListData) {
        activity = rewardActivity;
        data = rewardListData;
    }

    @Override
    public void onClick(View v) {
        RewardActivity.showRule(activity, data.rule);
    }
}
