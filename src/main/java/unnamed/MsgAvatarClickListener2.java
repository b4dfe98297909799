/*
 * Opens the sender's friend page when a message avatar is tapped, passing user_id under the
 * "userId" extra and adding NEW_TASK to the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.FriendInfoActivity;
import wellaza.bean.MsgInfo;

class MsgAvatarClickListener2 implements View.OnClickListener{
	final MsgInfoAdapter2 adapter;
	final MsgInfo info;
	
	MsgAvatarClickListener2(MsgInfoAdapter2 adapter, MsgInfo info){
		this.adapter = adapter;
		this.info = info;
	}

	@Override
	public void onClick(View view) {
		Intent topicIntent = new Intent(adapter.activity, FriendInfoActivity.class);
		topicIntent.putExtra("userId", info.user_id);
		topicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.activity.startActivity(topicIntent);
	}
}
