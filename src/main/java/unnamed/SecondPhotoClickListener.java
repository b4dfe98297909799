package unnamed;

import wellaza.bean.TopicListItem;

/** Opens the photo viewer on photo 2 of the topic. */
class SecondPhotoClickListener extends TopicPhotoOpenListener {
	SecondPhotoClickListener(TopicListAdapter adapter, TopicListItem item) {
		// Index 1 is zero-based, so this is the second photo.
		super(adapter, item, 1);
	}
}
