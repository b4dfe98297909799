/*
 * Handles the reply to a chat request. On success it caches the viewed user's id, name and logo in
 * DemoContext and opens a RongIM private chat; if paid talk is allowed it offers a confirmation
 * dialog, and otherwise it shows the server error.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.provider.DemoContext;
import wellaza.view.MyDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class PayTalkHandler extends Handler {
		final FriendInfoActivity activity;

		public PayTalkHandler(FriendInfoActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			CommenUpdateResp payResp = (CommenUpdateResp) msg.obj;
			// Any success value other than 1 falls through to the is_talk_access check, which
			// needs infoResp to be loaded.
			if (payResp.success == 1) {
				
				// When RongIM.getInstance() returns null, a successful reply does nothing visible.
				if (RongIM.getInstance() != null) {
					UserInfo userInfo = new UserInfo(
							activity.infoResp.list.to_user_id,
							activity.infoResp.list.user_name,
							Uri.parse(activity.infoResp.list.logo));
					DemoContext.getInstance().insertOrReplaceUserInfo(
							userInfo, "1");
					RongIM.getInstance().setMessageAttachedUserInfo(true);
					RongIM.getInstance().startPrivateChat(
							activity,
							activity.infoResp.list.to_user_id,
							activity.infoResp.list.user_name);
				}
			} else if (TextUtils.equals(activity.infoResp.list.is_talk_access,"1")) {
				// The dialog body is talk_integral. The dialog is stored in pendingDialog so
				// PayTalkConfirmListener can dismiss it.
				activity.pendingDialog = new MyDialog(activity, "提示",
						activity.infoResp.list.talk_integral, new PayTalkConfirmListener(this));
				activity.pendingDialog.show();
			} else {
				Toast.makeText(activity, payResp.error,
						Toast.LENGTH_SHORT).show();
			}
		}
	}
