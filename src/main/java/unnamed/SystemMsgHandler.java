/*
 * Handles the response for the system message page. On success it marks all system messages read
 * in the cached unread counts, clears the app's notifications, posts an UnreadEvent, and passes
 * the response to SystemMsgActivity.handleMsgResponse. On failure it hides the list and shows the
 * empty panel.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import de.greenrobot.event.EventBus;

import wellaza.SystemMsgActivity;
import wellaza.bean.MsgInfoResp;
import wellaza.bean.UnreadResp;
import wellaza.event.UnreadEvent;
import wellaza.event.UnreadEvent.Event;

public class SystemMsgHandler extends Handler {
	final SystemMsgActivity activity;

	public SystemMsgHandler(SystemMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		MsgInfoResp resp = (MsgInfoResp) msg.obj;
		if (resp.success == 1) {
			UnreadResp tempUnread = (UnreadResp) activity.mCache.getAsObject("unread_resp");
			// The reset, the notification cancel and the event happen only when the cache already
			// holds an unread response with a list; the response is passed on either way.
			if(tempUnread != null && tempUnread.list!=null){
				tempUnread.list.system = "0";
				activity.mCache.put("unread_resp", tempUnread);
				NotificationManager manger = (NotificationManager) activity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);  
		        manger.cancelAll();
				EventBus.getDefault().post(new UnreadEvent(Event.UNREAD_MSG_NOMAL));
			}
			SystemMsgActivity.handleMsgResponse(activity, resp);
		} else {
			SystemMsgActivity.getEmptyPanel(activity).setVisibility(View.VISIBLE);
			SystemMsgActivity.getListContainer(activity).setVisibility(View.GONE);
		}
	}

}
