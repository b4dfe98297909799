package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.bean.TopicListItem;
import wellaza.util.Common;
import wellaza.view.TweetTextView;

/** Toggles a topic in a circle's feed between its short and full text; the state stays on the item. */
class ExpandContentClickListener implements View.OnClickListener {
	final TopicListAdapter adapter;
	final TopicListItem item;
	final TweetTextView contentView;
	final TextView expandText;

	ExpandContentClickListener(TopicListAdapter adapter, TopicListItem item, TweetTextView contentView, TextView expandText) {
		this.adapter = adapter;
		this.item = item;
		this.contentView = contentView;
		this.expandText = expandText;
	}

	@Override
	public void onClick(View v) {
		item.isOpen = !item.isOpen;
		Common.setConTentTopic(contentView, item.isOpen ? item.all_content : item.content);
		expandText.setText(item.isOpen ? "收起" : "展开全文");
	}
}
