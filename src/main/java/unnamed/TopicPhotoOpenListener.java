package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CircleActivity;
import wellaza.TopicDetailBig;
import wellaza.bean.TopicListItem;

import java.util.ArrayList;

/**
 * Opens the full-screen photo viewer on one photo of a topic in a circle's feed; the loading flag
 * keeps a second viewer from opening while one starts.
 */
class TopicPhotoOpenListener implements View.OnClickListener {
	final TopicListAdapter adapter;
	final TopicListItem item;
	final int index;

	TopicPhotoOpenListener(TopicListAdapter adapter, TopicListItem item, int index) {
		this.adapter = adapter;
		this.item = item;
		this.index = index;
	}

	@Override
	public void onClick(View view) {
		if (!CircleActivity.isLoading(adapter.activity)) {
			CircleActivity.setLoading(adapter.activity, true);
			Intent intent = new Intent(adapter.activity, TopicDetailBig.class);
			intent.putExtra("topiclist_photos", new ArrayList<Object>(item.photos));
			intent.putExtra("topiclist_photo_position", index);
			adapter.activity.startActivity(intent);
			adapter.activity.overridePendingTransition(R.anim.activity_zoom_in, R.anim.activity_hold);
		}
	}
}
