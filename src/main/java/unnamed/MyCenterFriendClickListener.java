/*
 * Opens the friends area from the personal center. With any friend count other than "0" it logs an
 * analytics event and opens MyFriendListActivity; with "0" it opens AddContactsActivity instead.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import wellaza.AddContactsActivity;
import wellaza.MyCenterActivity;
import wellaza.MyFriendListActivity;

public class MyCenterFriendClickListener implements View.OnClickListener {
	final MyCenterActivity	activity;

	public MyCenterFriendClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// TextUtils.equals treats a null friend_count as not "0", so null goes to the friend list.
		// The profile response and its list must already be loaded.
		if (!TextUtils.equals("0", MyCenterActivity.getMyInfoResp(activity).list.friend_count)) {
			// 我的好友点击事件
			MobclickAgent.onEvent(activity, "myCenterFragment_friend");
			Intent mIntent = new Intent(activity, MyFriendListActivity.class);
			activity.startActivity(mIntent);
		} else {
			Intent mIntent = new Intent(activity, AddContactsActivity.class);
			activity.startActivity(mIntent);
		}
	}
}
