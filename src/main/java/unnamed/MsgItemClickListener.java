package unnamed;

import android.app.NotificationManager;
import android.content.Context;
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
 * Handles a tap on a message. It marks the message read on the server, updates the cached unread
 * counts, then opens the screen for the link type.
 */
class MsgItemClickListener implements View.OnClickListener {
	final MsgInfoAdapter adapter;
	final MsgInfo info;

	MsgItemClickListener(final MsgInfoAdapter adapter, final MsgInfo info) {
		this.adapter = adapter;
		this.info = info;
	}
	
	@Override
	public void onClick(View v) {
		adapter.activity.map.put("id", info.id);
		CommonController.getInstance().postNoProgressDialog("http://www.app-server.example/Message/readMsg", adapter.activity.map, adapter.activity, new Handler(), BaseBean.class);
	    
		// The cached unread response is assumed present. The code below reads it without a null
		// check whenever is_read is "0".
		UnreadResp unreadResp = (UnreadResp) adapter.activity.mCache.getAsObject("unread_resp");
	    
	    // The counter is only adjusted for unread messages, so tapping the same message twice does
	    // not count it twice.
	    if (TextUtils.equals("0", info.is_read)) {
			// Clamped at zero, so a stale count of "0" stays "0" instead of turning into "-1".
			int temp = Integer.parseInt(unreadResp.list.dashang) - 1;
			if (temp < 0) {
				temp = 0;
			}
			unreadResp.list.dashang = temp + "";

			// At most one notification is removed per message. The loop breaks right after
			// removal, so the shifted indexes are never read.
			for (int i = 0; i < unreadResp.unreadNotificationIds.size(); i++) {
				if (TextUtils.equals(unreadResp.unreadNotificationIds.get(i).msgId, info.id)) {
					NotificationManager notificationManager = (NotificationManager)adapter.activity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
	                notificationManager.cancel(unreadResp.unreadNotificationIds.get(i).notificationId);
	                unreadResp.unreadNotificationIds.remove(i);
	                
	                break;
				}
			}
			// The updated counts are written back before the event is posted, so listeners read
			// the new value.
			adapter.activity.mCache.put("unread_resp", unreadResp);
			EventBus.getDefault().post(new UnreadEvent(UnreadEvent.Event.UNREAD_MSG_NOMAL));
		}

	    // Any link type not listed below only marks the message read and opens nothing.
	    if ("dashang".equals(info.link_type)
	    		|| "good_topic".equals(info.link_type)
	    		|| "good_review".equals(info.link_type)) {
	    	//跳到话题详情
	    	Intent intent = new Intent(adapter.activity, TopicNewDetailActivity.class);
	    	intent.putExtra("topicId", info.link_id);
	    	Log.e("aab", "topicid = " + info.link_id);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(intent);
	    } else if ("review_review".equals(info.link_type)) {
	    	//有人评论/回复
	    	Intent intent = new Intent(adapter.activity, TopicAllFeedbackActivity.class);
	    	intent.putExtra("topicId", info.link_id);
	    	intent.putExtra("floor", info.floor);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(intent);
	    } else if ("add_tags".equals(info.link_type)
	    		|| "add_valuation".equals(info.link_type)) {
	    	// 标签请求 / 评价请求
	    	Intent intent = new Intent(adapter.activity, MyCenterActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(intent);
	    } else if ("add_attention".equals(info.link_type)) {
	    	// 有人关注你
	    	Intent intent = new Intent(adapter.activity, FriendInfoActivity.class);
			intent.putExtra("userId", info.user_id);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(intent);
	    }
	}
}
