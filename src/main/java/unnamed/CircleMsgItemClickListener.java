package unnamed;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import de.greenrobot.event.EventBus;

import wellaza.FriendInfoActivity;
import wellaza.MyCenterActivity;
import wellaza.TopicAllFeedbackActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.bean.MsgInfo;
import wellaza.bean.UnreadResp;
import wellaza.controller.CommonController;
import wellaza.event.UnreadEvent;

/**
 * Marks a message read on the server, updates the cached unread count and its notification, then
 * opens the target screen.
 */
class CircleMsgItemClickListener implements View.OnClickListener {
	final CircleMsgAdapter adapter;
	final MsgInfo msgInfo;
	
	CircleMsgItemClickListener(CircleMsgAdapter adapter, MsgInfo msgInfo) {
		this.adapter = adapter;
		this.msgInfo = msgInfo;
	}

	@Override
	public void onClick(View v) {
		String msgId = msgInfo.id;
		//通知服务器该消息已读
		adapter.activity.map.put("id", msgInfo.id);
		String readMsgUrl = "http://www.diandianv.com/Message/readMsg";
		CommonController.getInstance().postNoProgressDialog(readMsgUrl,
			adapter.activity.map,	adapter.activity, new Handler(), BaseBean.class);
		//更新缓存
		UnreadResp ur = (UnreadResp)adapter.activity.mCache.getAsObject("unread_resp");
		// Only an unread item ("0") lowers the count; ur must be non-null here and circle must
		// parse as an integer.
		if(TextUtils.equals("0", msgInfo.is_read)){
			int count = Integer.parseInt(ur.list.circle);
			count--;
			// Clamped at zero so a repeated or stale decrement never shows a negative count, e.g.
			// "0" stays "0".
			if (count < 0) {
				count = 0;
			}
			ur.list.circle = count + "";
			// Stops at the first matching msgId, so only one notification is cancelled and removed
			// per click; removing inside the loop is fine only because of the break.
			for (int i = 0; i < ur.unreadNotificationIds.size(); ++i){
				if (TextUtils.equals(ur.unreadNotificationIds.get(i).msgId ,msgId)){
					//取消通知
					NotificationManager notificationManager = (NotificationManager) adapter.activity.getApplicationContext().  
							getSystemService(adapter.activity.NOTIFICATION_SERVICE);  
					notificationManager.cancel(ur.unreadNotificationIds.get(i).notificationId);  
					ur.unreadNotificationIds.remove(i);
					break;
				}
			}
			adapter.activity.mCache.put("unread_resp", ur);
			EventBus.getDefault().post(new UnreadEvent(UnreadEvent.Event.UNREAD_MSG_NOMAL));
		}
		// Maps link_type to a screen; an unlisted type marks read without navigating.
		if("add_topic".equals(msgInfo.link_type) || "review_topic".equals(msgInfo.link_type)
				|| "good_topic".equals(msgInfo.link_type) || "good_review".equals(msgInfo.link_type)) {
			Intent myIntent = new Intent(adapter.activity, TopicNewDetailActivity.class);
			myIntent.putExtra("topicId", msgInfo.link_id);
			Log.e("aab", "topicid = " + msgInfo.link_id);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(myIntent);
		} else if("review_review".equals(msgInfo.link_type)) {
			Intent myIntent = new Intent(adapter.activity, TopicAllFeedbackActivity.class);
			myIntent.putExtra("topicId", msgInfo.link_id);
			myIntent.putExtra("floor", msgInfo.floor);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(myIntent);
		} else if("add_tags".equals(msgInfo.link_type) || "add_valuation".equals(msgInfo.link_type)) {
			Intent myIntent = new Intent(adapter.activity, MyCenterActivity.class);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(myIntent);
		} else if("add_attention".equals(msgInfo.link_type)) {
			Intent myIntent = new Intent(adapter.activity, FriendInfoActivity.class);
			myIntent.putExtra("userId", msgInfo.user_id);
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(myIntent);
		}
		
	}

}
