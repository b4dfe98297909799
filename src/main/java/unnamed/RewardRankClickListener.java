/*
 * Opens RewardRankActivity with the ranking data from the reward list. The reward_sort value is
 * cast to Serializable and stored in a Bundle, and that Bundle goes into the intent under the same
 * reward_rank key. The receiver therefore reads the Bundle first and then the entry inside it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import wellaza.RewardActivity;
import wellaza.RewardRankActivity;
import wellaza.bean.RewardListData;

import java.io.Serializable;

public class RewardRankClickListener implements View.OnClickListener {

    final RewardActivity activity;
    final RewardListData data;

    public RewardRankClickListener(RewardActivity rewardActivity, RewardListData rewardListData) {
        activity = rewardActivity;
        data = rewardListData;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RewardRankActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("reward_rank", (Serializable) data.reward_sort);
        intent.putExtra("reward_rank", bundle);
        activity.startActivity(intent);
    }
}
