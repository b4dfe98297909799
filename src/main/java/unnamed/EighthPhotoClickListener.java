package unnamed;

import wellaza.bean.TopicListItem;

/** Opens the photo viewer on photo 8 of the topic. */
class EighthPhotoClickListener extends TopicPhotoOpenListener {
	EighthPhotoClickListener(TopicListAdapter adapter, TopicListItem item) {
		// The index is zero-based, so 7 opens the eighth photo.
		super(adapter, item, 7);
	}
}
