/*
 * Handles the message list response on this handler's thread, where msg.obj must be a MsgInfoResp.
 * On success it clears the cached circle unread count, cancels all notifications, posts an
 * unread-changed event and then hands the response to the activity to load. On failure the content
 * layout is hidden and the empty layout shown.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import de.greenrobot.event.EventBus;

import wellaza.CircleMsgActivity;
import wellaza.bean.MsgInfoResp;
import wellaza.bean.UnreadResp;
import wellaza.event.UnreadEvent;

public class CircleMsgHandler extends Handler {
	final CircleMsgActivity activity;

	public CircleMsgHandler(CircleMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		MsgInfoResp resp = (MsgInfoResp)msg.obj;
		//判断请求是否成功
		if(resp.success == 1) {
			UnreadResp ur = (UnreadResp) activity.mCache.getAsObject("unread_resp");
			// With no cached "unread_resp" or no list inside it, the cache, the notifications and
			// the event are left alone, and only the load at the end runs.
			if(ur != null) {
				if(ur.list != null) {
					// The count is a string, so it is reset to "0" and the object is put back so
					// later reads of the cache see it.
					ur.list.circle = "0";
					activity.mCache.put("unread_resp", ur);
					((NotificationManager) activity.getApplicationContext()
							.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
					//发送未读次数已修改通知
					EventBus.getDefault().post(new UnreadEvent(UnreadEvent.Event.UNREAD_MSG_NOMAL));
				}
			}
			CircleMsgActivity.loadMsgs(activity, resp);
		} else {
			// A failed response shows the empty layout in place of the list.
			CircleMsgActivity.getContentLayout(activity).setVisibility(View.GONE);
			CircleMsgActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}

}
