/*
 * Handles a tap on a message row in three steps. First it posts the message id to mark the message
 * read, using the activity's shared request map and a fresh Handler. Next, if the message was
 * unread, it lowers the cached system unread count and posts an UnreadEvent so subscribers can
 * update. Finally it opens a page chosen by the message's link_type.
 */
package unnamed;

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
import wellaza.UrlFragmentActivity;
import wellaza.bean.BaseBean;
import wellaza.bean.MsgInfo;
import wellaza.bean.UnreadResp;
import wellaza.controller.CommonController;
import wellaza.event.UnreadEvent;
import wellaza.event.UnreadEvent.Event;

class MsgItemClickListener2 implements View.OnClickListener {
	final MsgInfoAdapter2 adapter;
	final MsgInfo info;

	MsgItemClickListener2(MsgInfoAdapter2 adapter, MsgInfo info) {
		this.adapter = adapter;
		this.info = info;
	}

	@Override
	public void onClick(View view) {
		// The map is shared on the activity, so this overwrites any "id" left by an earlier tap.
		adapter.activity.map.put("id", info.id);
		CommonController.getInstance().postNoProgressDialog(
				"http://www.service.example/Message/readMsg", adapter.activity.map, adapter.activity, new Handler(),
				BaseBean.class);

		UnreadResp unreadResp = (UnreadResp) adapter.activity.mCache
				.getAsObject("unread_resp");
		// Only unread messages, those with is_read "0", lower the count, and only when the cache
		// holds a response with a list.
		if (TextUtils.equals("0", info.is_read)
				&& unreadResp != null && unreadResp.list != null) {
			// The count is stored as a string, and parseInt throws on a non-numeric value.
			// Example: "3" becomes "2"; "0" would give -1 and is clamped back to "0".
			int tempMsgCount = Integer.parseInt(unreadResp.list.system) - 1;
			if (tempMsgCount < 0) {
				tempMsgCount = 0;
			}
			unreadResp.list.system = tempMsgCount + "";
			adapter.activity.mCache.put("unread_resp", unreadResp);
			EventBus.getDefault().post(new UnreadEvent(Event.UNREAD_MSG_NOMAL));
		}
		// The three topic types open the topic detail for link_id. "review_review" opens the
		// feedback page at the message's floor. "add_tags" and "add_valuation" open the user's own
		// center, and "add_attention" and "friend_reg" open the page of from_user_id. "choujiang"
		// opens a web page at info.url with a fixed title. Any other type opens nothing.
		if ("review_topic".equals(info.link_type)
				|| "good_topic".equals(info.link_type)
				|| "good_review".equals(info.link_type)) {
			Intent detailIntent = new Intent(adapter.activity, TopicNewDetailActivity.class);
			detailIntent.putExtra("topicId", info.link_id);
			Log.e("aab", "topicid = " + info.link_id);
			detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(detailIntent);
		} else if ("review_review".equals(info.link_type)) {
			Intent detailIntent = new Intent(adapter.activity, TopicAllFeedbackActivity.class);
			detailIntent.putExtra("topicId", info.link_id);
			detailIntent.putExtra("floor", info.floor);
			detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(detailIntent);
		} else if ("add_tags".equals(info.link_type)
				|| "add_valuation".equals(info.link_type)) {
			Intent userIntent = new Intent(adapter.activity, MyCenterActivity.class);
			userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(userIntent);
		} else if ("add_attention".equals(info.link_type)
				|| "friend_reg".equals(info.link_type)) {
			Intent userIntent = new Intent(adapter.activity, FriendInfoActivity.class);
			userIntent.putExtra("userId", info.from_user_id);
			userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(userIntent);
		}else if("choujiang".equals(info.link_type)){
			Intent detailIntent = new Intent(adapter.activity, UrlFragmentActivity.class);
			detailIntent.putExtra("title", "信用额度");
			detailIntent.putExtra("url_string", info.url);
			detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.activity.startActivity(detailIntent);
		}
	}
}
