/*
 * Handles an update response for the friend screen. On success it toasts the response's list text
 * and dismisses the action dialog; on failure it only toasts the error and leaves the dialog open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.FriendInfoActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.util.MentionUtil;

public class ProfileUpdateResultAltHandler extends Handler{

	public ProfileUpdateResultAltHandler(FriendInfoActivity activity) {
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
