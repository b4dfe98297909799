/*
 * Reacts to a chat reply. On success it saves the viewed user's id, name and logo URI in
 * DemoContext with "1" and opens a RongIM private chat with that user; otherwise it toasts the
 * error.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.FriendInfoActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.provider.DemoContext;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class PrivateChatHandler extends Handler {
		final FriendInfoActivity activity;

		public PrivateChatHandler(FriendInfoActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {

			CommenUpdateResp resp = (CommenUpdateResp) msg.obj;
			// This branch reads infoResp.list, so the profile reply must already have loaded when
			// a successful reply arrives.
			if (resp.success == 1) {
				UserInfo userInfo = new UserInfo(
						activity.infoResp.list.to_user_id,
						activity.infoResp.list.user_name,
						Uri.parse(activity.infoResp.list.logo));
				DemoContext.getInstance().insertOrReplaceUserInfo(userInfo,
						"1");
				RongIM.getInstance().setMessageAttachedUserInfo(true);
				RongIM.getInstance().startPrivateChat(
						activity,
						activity.infoResp.list.to_user_id,
						activity.infoResp.list.user_name);
			} else {
				Toast.makeText(activity, resp.error,
						Toast.LENGTH_SHORT).show();
			}
		}
	}
