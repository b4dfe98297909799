package unnamed;

import wellaza.bean.TopicListItem;

/** Opens the photo viewer on photo 1 of the topic. */
class FirstPhotoClickListener extends TopicPhotoOpenListener {
	FirstPhotoClickListener(TopicListAdapter adapter, TopicListItem item) {
		// The index is zero-based, so 0 opens the first photo.
		super(adapter, item, 0);
	}
}
