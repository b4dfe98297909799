/*
 * Opens a profile when a rewarder entry is clicked. The current user's own entry opens
 * MyCenterActivity, and any other entry opens FriendInfoActivity with that user's id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.bean.RewardserInfo;
import wellaza.util.SharedPreferenceUtil;

import java.util.List;

public class TopicRewarderClickListener implements View.OnClickListener {
	final  TopicNewDetailActivity ac;
	final  int position;
	final  List rewarders;
	public TopicRewarderClickListener(TopicNewDetailActivity ac,List rewarders,int position){
		this.ac=ac;
		this.rewarders=rewarders;
		this.position=position;
	}
	@Override
	public void onClick(View arg0) {
		// The element at position must be a RewardserInfo, or the cast throws. The list is read
		// when clicked, not when the listener is built, so later changes to it are seen.
		if (SharedPreferenceUtil.getInfoString(ac, "userId").equals(((RewardserInfo) rewarders.get(position)).user_id)) {
			// 自己
			Intent mycenterintent = new Intent(ac, MyCenterActivity.class);
			// FLAG_ACTIVITY_NEW_TASK is set only on the path for the user's own profile.
			mycenterintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ac.startActivity(mycenterintent);
		} else {
			// The other user's id is passed as the "userId" extra.
			Intent intent = new Intent(ac, FriendInfoActivity.class);
			intent.putExtra("userId", ((RewardserInfo) rewarders.get(position)).user_id);
			ac.startActivity(intent);
		}	
	}
}
