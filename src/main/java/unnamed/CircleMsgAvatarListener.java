/*
 * Handles a tap on a circle message avatar. For publish_type "1" it compares the stored "userId"
 * with the sender's id: a match opens the user's own center screen with FLAG_ACTIVITY_NEW_TASK,
 * otherwise the friend info screen opens with the sender's id as the "userId" extra. Any other
 * publish_type, including null, shows a toast saying the post was published anonymously.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.bean.MsgInfo;
import wellaza.util.SharedPreferenceUtil;

class CircleMsgAvatarListener implements View.OnClickListener {
	final CircleMsgAdapter adapter;
	final MsgInfo msgInfo;
	
	CircleMsgAvatarListener(CircleMsgAdapter adapter, MsgInfo msgInfo) {
		this.adapter = adapter;
		this.msgInfo = msgInfo;
	}
	
	@Override
	public void onClick(View v) {
		if ("1".equals(msgInfo.publish_type)){
			if(SharedPreferenceUtil.getInfoString(adapter.activity, "userId").equals(msgInfo.from_user_id)) {
				Intent myIntent = new Intent(adapter.activity, MyCenterActivity.class);
				myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				adapter.activity.startActivity(myIntent);
			}else {
				Intent myIntent = new Intent(adapter.activity, FriendInfoActivity.class);
				myIntent.putExtra("userId", msgInfo.from_user_id);
				adapter.activity.startActivity(myIntent);
			}
		} else {
			Toast.makeText(adapter.activity, "该帖子为匿名发布", Toast.LENGTH_SHORT).show();
		}
	}

}
