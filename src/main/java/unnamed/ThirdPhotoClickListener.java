package unnamed;

import wellaza.bean.TopicListItem;

/** Opens the photo viewer on photo 3 of the topic. */
class ThirdPhotoClickListener extends TopicPhotoOpenListener {
	ThirdPhotoClickListener(TopicListAdapter adapter, TopicListItem item) {
		super(adapter, item, 2);
	}
}
