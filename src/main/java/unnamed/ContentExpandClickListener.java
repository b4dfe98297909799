/*
 * Switches one topic's text between its short content and its full all_content when the expand
 * control is tapped, and changes the control's label to match.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.bean.TopicListItem;
import wellaza.util.Common;
import wellaza.view.TweetTextView;

    class ContentExpandClickListener implements View.OnClickListener {
        final TopicListAdapter4 holder;

        final TopicListItem item;

        final TweetTextView contentView;

        final TextView toggleView;

        ContentExpandClickListener(TopicListAdapter4 adapter, TopicListItem item, TweetTextView contentView, TextView toggleView) {
            holder = adapter;
            this.item = item;
            this.contentView = contentView;
            this.toggleView = toggleView;
        }

        @Override
        public void onClick(View view) {
            // The open state lives on the item, not on the views, so the toggle follows the data.
            // Example: a closed item shows all_content, isOpen becomes true and the label reads
            // "收起" (collapse); the next tap restores content and "展开全文" (expand full text).
            if (!item.isOpen) {
                Common.setConTent(contentView, item.all_content);
                item.isOpen = true;
                toggleView.setText("收起");
            } else {
                Common.setConTent(contentView, item.content);
                item.isOpen = false;
                toggleView.setText("展开全文");
            }
        }
    }
