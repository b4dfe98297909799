package unnamed;

import wellaza.bean.TopicListItem;

/** Opens the photo viewer on photo 5 of the topic. */
class FifthPhotoClickListener extends TopicPhotoOpenListener {
	FifthPhotoClickListener(TopicListAdapter adapter, TopicListItem item) {
		// The index is zero-based, so 4 opens the fifth photo.
		super(adapter, item, 4);
	}
}
