package unnamed;

import android.view.View;

import wellaza.CircleActivity;
import wellaza.bean.SetStatusResp;
import wellaza.bean.TopicListItem;
import wellaza.controller.CommonController;
import wellaza.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

/**
 * Follows the author of a topic in a circle's feed; CircleFollowHandler applies the answer to the
 * row at the stored position.
 */
class PublisherClickListener implements View.OnClickListener {
	final TopicListAdapter adapter;
	final TopicListItem item;
	final int position;

	PublisherClickListener(TopicListAdapter adapter, TopicListItem item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// isAddFoucs blocks a second request until the handler clears it.
		if (!item.isAddFoucs) {
			// Saved before posting, since the answer only reaches the activity's shared handler,
			// not this row.
			CircleActivity.setScrollPosition(adapter.activity, position);
			item.isAddFoucs = true;
			LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
			// to_user_id is the topic author; from_user_id is the signed-in user from preferences.
			map.put("to_user_id", item.user_id);
			map.put("from_user_id", SharedPreferenceUtil.getInfoString(adapter.activity, "userId"));
			CommonController.getInstance().post("http://www.app.example/UserV2/setAttention", map, adapter.activity,
					CircleActivity.getRefreshHandler(adapter.activity), SetStatusResp.class);
		}
	}
}
