/*
 * Records a button statistics action through Common.statisticsAction and then opens
 * RewardActivity. No login state or profile is checked, so any user reaches the reward screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.RewardActivity;
import wellaza.fragment.MyCenterFragment;
import wellaza.util.Common;

public class RewardClickListener implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public RewardClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		Common.statisticsAction(fragment.getActivity(),"button","MyCenterFragment");
		Intent j = new Intent(fragment.activity, RewardActivity.class);
		fragment.startActivity(j);
	}

}
