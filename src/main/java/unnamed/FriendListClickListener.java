/*
 * Sends a tap on the friends entry either to the friend list or, when the profile reports no
 * friends, to the add-contacts screen. The profile and its list must already be loaded.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.AddContactsActivity;
import wellaza.MyFriendListActivity;
import wellaza.fragment.MyCenterFragment;

public class FriendListClickListener implements View.OnClickListener {
	  final MyCenterFragment fragment;

	public FriendListClickListener(MyCenterFragment fragment){
	    this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		// Only the exact string 0 counts as no friends. A null, or any other value such as 12,
		// opens MyFriendListActivity and logs the friend event; the 0 path logs nothing.
		if (!TextUtils.equals("0", MyCenterFragment.getMyInfo(fragment).list.friend_count)) {
			MobclickAgent.onEvent(fragment.getActivity(), "myCenterFragment_friend");
			Intent intentFriend = new Intent(fragment.getActivity(),
					MyFriendListActivity.class);
			fragment.startActivity(intentFriend);

		} else {
			Intent intentMyFriendList = new Intent(fragment.context,
					AddContactsActivity.class);
			fragment.startActivity(intentMyFriendList);
		}
	}

}
