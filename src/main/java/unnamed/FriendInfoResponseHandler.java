/*
 * Receives the friend info response and stores it on FriendInfoActivity. On success it records the
 * target user id and binds the profile; otherwise it shows the error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.FriendInfoActivity;
import wellaza.bean.MyInfoResp;
import wellaza.util.MentionUtil;

public class FriendInfoResponseHandler extends Handler{

	public FriendInfoResponseHandler(FriendInfoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void handleMessage(Message msg) {
		// The response is stored before the check, so a failed response still replaces the
		// previous one.
		FriendInfoActivity.setInfoResp(activity, (MyInfoResp) msg.obj);
		if (FriendInfoActivity.getInfoResp(activity).success == 1) {
			FriendInfoActivity.setTargetUserId(activity, FriendInfoActivity.getInfoResp(activity).list.to_user_id);
			FriendInfoActivity.doBindInfo(activity);
		} else {
			MentionUtil.showToast(activity, FriendInfoActivity.getInfoResp(activity).error);
		}
	}

	final FriendInfoActivity activity;

}
