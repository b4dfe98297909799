package unnamed;

import wellaza.bean.TopicListItem;

/** Opens the photo viewer on photo 9 of the topic. */
class NinthPhotoClickListener extends TopicPhotoOpenListener {
	NinthPhotoClickListener(TopicListAdapter adapter, TopicListItem item) {
		// Index 8 is zero-based, so this is the ninth photo.
		super(adapter, item, 8);
	}
}
