package unnamed;

import wellaza.bean.TopicListItem;

/** Opens the photo viewer on photo 6 of the topic. */
class SixthPhotoClickListener extends TopicPhotoOpenListener {
	SixthPhotoClickListener(TopicListAdapter adapter, TopicListItem item) {
		// Indexes start at 0, so 5 is the sixth photo.
		super(adapter, item, 5);
	}
}
