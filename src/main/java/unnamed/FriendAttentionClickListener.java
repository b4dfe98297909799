/*
 * Sends a follow request for one friend row when its follow button is tapped, then records which
 * row was tapped. The request body is an ordered map of target and current user IDs, with the
 * current ID read from shared preferences. It is posted through CommonController with the response
 * parsed as SetStatusResp and delivered to the activity's bonus handler.
 */
package unnamed;

import android.view.View;

import wellaza.MarkMeListActivity;
import wellaza.bean.FriendInfo;
import wellaza.bean.SetStatusResp;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

class FriendAttentionClickListener implements View.OnClickListener {

	final MarkMeFriendAdapter	adapter;
	final FriendInfo			info;
	final int					position;

	FriendAttentionClickListener(MarkMeFriendAdapter adapter,
			FriendInfo mFriendInfo, int position) {
		this.adapter = adapter;
		info = mFriendInfo;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		LinkedHashMap<String, String> m = new LinkedHashMap<String, String>();
		m.put("to_user_id", info.user_id);
		m.put("from_user_id", SharedPreferenceUtil.getInfoString(adapter.activity, "userId"));
		CommonController	c	= CommonController.getInstance();
		String				url	= "http://www.app.example/UserV2/setAttention";
		c.post(url,
				m,
				adapter.activity,
				MarkMeListActivity.getBonusHandler(adapter.activity),
				SetStatusResp.class);
		// MarkMeStatusHandler reads this index back through getSelectedIndex to find the friend
		// whose follow state it updates.
		MarkMeListActivity.setSelectedIndex(adapter.activity, position);
	}
}
