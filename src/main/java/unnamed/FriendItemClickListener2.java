/*
 * Handles a tap on a friend row. Tapping your own entry only shows a short toast; any other user
 * opens FriendInfoActivity with that user's ID in the "userId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.SharedPreferenceUtil;

class FriendItemClickListener2 implements View.OnClickListener {

	final MarkMeFriendAdapter	adapter;
	final FriendInfo			info;

	FriendItemClickListener2(MarkMeFriendAdapter adapter, FriendInfo mFriendInfo) {
		this.adapter = adapter;
		info = mFriendInfo;
	}

	@Override
	public void onClick(View v) {
		// The stored login ID is the receiver of equals, so a null user_id on the row just takes
		// the else branch.
		if (SharedPreferenceUtil.getInfoString(adapter.activity, "userId").equals(info.user_id)) {
			Toast.makeText(adapter.activity, "点击自己头像", Toast.LENGTH_SHORT)
					.show();
		} else {
			Intent mIntent = new Intent(adapter.activity, FriendInfoActivity.class);
			mIntent.putExtra("userId", info.user_id);
			adapter.activity.startActivity(mIntent);
		}

	}
}
