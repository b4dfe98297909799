/*
 * Toggles a topic's text between its full and short forms on each click. The state lives in the
 * item's isOpen flag rather than in the views, so a newly bound view can read it back from the
 * item.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.bean.TopicListItem;
import wellaza.util.Common;
import wellaza.view.TweetTextView;

class ExpandContentListener implements View.OnClickListener {

    final TopicListAdapter2 adapter;
    final TopicListItem item;
    final TweetTextView contentView;
    final TextView expandText;

    ExpandContentListener(TopicListAdapter2 adapter, TopicListItem item, TweetTextView contentView, TextView expandText) {
        this.adapter = adapter;
        this.item = item;
        this.contentView = contentView;
        this.expandText = expandText;
    }


    @Override
    public void onClick(View v) {

        // When closed, show all_content and relabel the toggle to collapse. When open, restore the
        // short content and relabel it to expand the full text.
        if (!item.isOpen) {
            Common.setConTentTopic(contentView, item.all_content);
            item.isOpen = true;
            expandText.setText("收起");
        } else {
            Common.setConTentTopic(contentView, item.content);
            item.isOpen = false;
            expandText.setText("展开全文");
        }
    }
}
