/*
 * Opens a visitor's profile screen when an adapter row is tapped. If the visitor is the signed-in
 * user, it only shows a short toast instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.FriendInfo;
import wellaza.util.SharedPreferenceUtil;

class FriendInfoClickListener2 implements OnClickListener {
	final RecentVisitorAdapter holder;
	final FriendInfo friend;
	FriendInfoClickListener2(RecentVisitorAdapter holder, FriendInfo friend) {
		this.holder = holder;
		this.friend = friend;
	}

	@Override
	public void onClick(View v) {
		// The signed-in user's id is read from shared preferences under the key userId.
		String userId = SharedPreferenceUtil.getInfoString(holder.activity,
				"userId");
		if (userId.equals(friend.user_id)) {
			Toast.makeText(holder.activity, "点击自己头像", Toast.LENGTH_SHORT)
					.show();
		} else {
			Intent in = new Intent(holder.activity, FriendInfoActivity.class);
			// The visitor's id is passed to the profile screen under the userId extra key.
			in.putExtra("userId", friend.user_id);
			holder.activity.startActivity(in);
		}
	}
}
