package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.CircleActivity;
import wellaza.bean.BaseBean;
import wellaza.bean.TopicListItem;
import wellaza.controller.CommonController;

import java.util.LinkedHashMap;

/**
 * Likes or unlikes a topic in a circle's feed; CircleLikeHandler applies the answer to the row at
 * the stored position and its count view.
 */
class LikeClickListener implements View.OnClickListener {
	final TopicListAdapter adapter;
	final int position;
	final TextView countView;
	final TopicListItem item;

	LikeClickListener(TopicListAdapter adapter, int position, TextView countView, TopicListItem item) {
		this.adapter = adapter;
		this.position = position;
		this.countView = countView;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		CircleActivity.setScrollPosition(adapter.activity, position);
		CircleActivity.setTipView(adapter.activity, countView);
		adapter.activity.map.put("topic_id", item.topic_id);
		// Status 2 takes back a like the user gave (good_for_me 1); otherwise 1 likes.
		adapter.activity.map.put("status", item.good_for_me == 1 ? "2" : "1");
		// Disabled until the handler answers, which blocks double taps.
		countView.setEnabled(false);
		// Each request takes its own copy of the map, and its reply gets this tap's index, view and
		// status back.
		final String status = adapter.activity.map.get("status");
		CommonController.getInstance().postNoProgressDialog("http://www.app.example/Circle/setCircleGoodStatus", new LinkedHashMap<String, String>(adapter.activity.map),
				adapter.activity, new LikeReplyHandler(() -> {
					CircleActivity.setScrollPosition(adapter.activity, position);
					CircleActivity.setTipView(adapter.activity, countView);
					adapter.activity.map.put("status", status);
				}, CircleActivity.getErrorHandler(adapter.activity)), BaseBean.class);
	}
}
