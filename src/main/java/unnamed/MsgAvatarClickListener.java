/*
 * Opens a profile when a message avatar is tapped. If the stored userId equals the sender's id,
 * the user's own center opens; otherwise the friend-info screen opens with the sender id as its
 * userId extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.bean.MsgInfo;
import wellaza.util.SharedPreferenceUtil;

class MsgAvatarClickListener implements View.OnClickListener {
	final MsgInfoAdapter adapter;
	final MsgInfo info;

	MsgAvatarClickListener(final MsgInfoAdapter adapter, final MsgInfo info) {
		this.adapter = adapter;
		this.info = info;
	}
	
	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.getInfoString(adapter.activity, "userId").equals(info.from_user_id)) {
    		Intent intent = new Intent(adapter.activity, MyCenterActivity.class);
			// Only this branch adds FLAG_ACTIVITY_NEW_TASK.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(intent);
    	} else {
    		Intent intent = new Intent(adapter.activity, FriendInfoActivity.class);
			intent.putExtra("userId", info.from_user_id);
			adapter.activity.startActivity(intent);
    	}
	}
}
