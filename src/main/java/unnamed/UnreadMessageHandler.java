/*
 * Handles the unread-message response. A non-null response is cached under unread_resp; if it
 * carries user info, the avatar and name are saved to preferences and an UnreadEvent is posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import de.greenrobot.event.EventBus;

import wellaza.StoreActivity;
import wellaza.bean.UnreadResp;
import wellaza.event.UnreadEvent;
import wellaza.event.UnreadEvent.Event;
import wellaza.util.SharedPreferenceUtil;

public class UnreadMessageHandler extends Handler {

	final StoreActivity activity;

	public UnreadMessageHandler(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		UnreadResp resp = (UnreadResp) msg.obj;
		if (resp != null) {
			activity.mCache.put("unread_resp", resp);
			if (resp.list != null) {
				if (resp.list.userinfo != null) {
					SharedPreferenceUtil.putInfoString(activity,
							"chat_my_avatar", resp.list.userinfo.logo);
					SharedPreferenceUtil.putInfoString(activity,
							"chat_my_name", resp.list.userinfo.true_name);
					EventBus.getDefault().post(
							new UnreadEvent(Event.UNREAD_MSG_NOMAL));
				}
			}
		} else {
			// A null response clears the cached entry, so readers see no stale data.
			activity.mCache.remove("unread_resp");
		}
	}

}
