package unnamed;

import wellaza.bean.TopicListItem;

/** Opens the photo viewer on photo 4 of the topic. */
class FourthPhotoClickListener extends TopicPhotoOpenListener {
	FourthPhotoClickListener(TopicListAdapter adapter, TopicListItem item) {
		// The index is zero-based, so 3 opens the fourth photo.
		super(adapter, item, 3);
	}
}
