/*
 * Opens RewardRuleActivity and passes the rule image value under the key reward_rank, the same key
 * the rank screen uses for a different payload. A null rule_img throws NullPointerException here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.RewardActivity;
import wellaza.RewardRuleActivity;
import wellaza.bean.RewardListData;

public class RewardRuleClickListener implements View.OnClickListener {

    final RewardActivity activity;
    final RewardListData data;

    public RewardRuleClickListener(RewardActivity rewardActivity, RewardListData rewardListData) {
        activity = rewardActivity;
        data = rewardListData;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RewardRuleActivity.class);
        intent.putExtra("reward_rank", data.rule_img.img);
        activity.startActivity(intent);
    }
}
