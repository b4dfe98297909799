package unnamed;

import android.widget.TextView;

import wellaza.bean.TopicListItem;
import wellaza.view.TweetTextView;

/** Toggles a topic in a circle's feed between its short and full text, as ExpandContentListener does; the adapter is not used. */
class ExpandContentClickListener extends ExpandContentListener {

	ExpandContentClickListener(TopicListAdapter adapter, TopicListItem item, TweetTextView contentView, TextView expandText) {
		// The base class gets null for its first argument, so the toggle runs on the item and the
		// two views alone.
		super(null, item, contentView, expandText);
	}
}
