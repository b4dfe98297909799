/*
 * Row click handler for FriendListAdapter. It compares the stored userId preference with the
 * clicked friend's user_id. It shows a short toast if they match and otherwise opens
 * FriendInfoActivity for that friend.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.SharedPreferenceUtil;

class FriendItemClickListener implements android.view.View.OnClickListener {
	final FriendListAdapter adapter;
	final FriendInfo info;

	FriendItemClickListener(FriendListAdapter adapter, FriendInfo info) {
		this.adapter = adapter;
		this.info = info;
	}

	public void onClick(View v) {
		if (SharedPreferenceUtil.getInfoString(adapter.activity, "userId").equals(info.user_id)) {
			Toast.makeText(adapter.activity, "点击自己头像", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(adapter.activity, FriendInfoActivity.class);
			// Passes the friend's id to FriendInfoActivity under the userId extra.
			intent.putExtra("userId", info.user_id);
			adapter.activity.startActivity(intent);
		}
	}

}
