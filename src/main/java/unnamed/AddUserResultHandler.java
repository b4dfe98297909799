package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import wellaza.AddUserActivity;
import wellaza.FriendInfoActivity;
import wellaza.bean.MyInfoResp;
import wellaza.util.MentionUtil;

/**
 * A user was found: their page opens, where they can be followed. Otherwise the error shows.
 */
public class AddUserResultHandler extends Handler {
	final AddUserActivity activity;

	public AddUserResultHandler(AddUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		MyInfoResp resp = (MyInfoResp) msg.obj;
		if (resp.success == 1) {
			Intent intent = new Intent(activity, FriendInfoActivity.class);
			intent.putExtra("userId", resp.list.to_user_id);
			activity.startActivity(intent);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
