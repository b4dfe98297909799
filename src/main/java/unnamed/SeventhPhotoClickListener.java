package unnamed;

import wellaza.bean.TopicListItem;

/** Opens the photo viewer on photo 7 of the topic. */
class SeventhPhotoClickListener extends TopicPhotoOpenListener {
	SeventhPhotoClickListener(TopicListAdapter adapter, TopicListItem item) {
		// Index 6 is zero-based, so this is the seventh photo.
		super(adapter, item, 6);
	}
}
