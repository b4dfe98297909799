package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CircleActivity;
import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicListItem;

/** Opens the detail screen of a topic in a circle's feed, guarded by the loading flag. */
class ItemClickListener implements View.OnClickListener {
	final TopicListAdapter adapter;
	final TopicListItem item;
	final int position;

	ItemClickListener(TopicListAdapter adapter, TopicListItem item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// While the flag stays set, taps on any row do nothing, so a double tap cannot open two
		// detail screens.
		if (!CircleActivity.isLoading(adapter.activity)) {
			CircleActivity.setLoading(adapter.activity, true);
			Intent intent = new Intent(adapter.activity, TopicNewDetailActivity.class);
			intent.putExtra("topicId", item.topic_id);
			intent.putExtra("from", "topic_new");
			// currentPosition tells the detail screen which row it came from; the answer returns
			// under code 20.
			intent.putExtra("currentPosition", position);
			adapter.activity.startActivityForResult(intent, 20);
		}
	}
}
