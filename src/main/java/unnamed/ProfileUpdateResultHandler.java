/*
 * Shows the result of an update request from the friend screen. Success toasts the returned
 * message and closes the action dialog, while failure toasts the error and keeps the dialog open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.FriendInfoActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.util.MentionUtil;

public class ProfileUpdateResultHandler extends Handler{
	public ProfileUpdateResultHandler(FriendInfoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void handleMessage(Message msg) {
		CommenUpdateResp response = (CommenUpdateResp) msg.obj;
		if (response.success == 1) {
			MentionUtil.showToast(activity, response.list);
			FriendInfoActivity.getActionDialog(activity).dismiss();
		} else {
			MentionUtil.showToast(activity, response.error);
		}
	}
	final FriendInfoActivity activity;
}
