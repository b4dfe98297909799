/*
 * Toggles one topic row between its short content and its all_content, keeping the current state
 * in the item's isOpen flag so the state stays with the item rather than with the views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.bean.TopicListItem;
import wellaza.util.Common;
import wellaza.view.TweetTextView;

class ExpandContentListener2 implements View.OnClickListener {
    final CircleItemHolder owner;
    final TopicListItem item;
    final TweetTextView contentView;
    final TextView toggleView;

    ExpandContentListener2(CircleItemHolder cihVar, TopicListItem item, TweetTextView contentView, TextView toggleView) {
        this.owner = cihVar;
        this.item = item;
        this.contentView = contentView;
        this.toggleView = toggleView;
    }

    public void onClick(View view) {
        // When open, it shows the short content, clears isOpen and restores the expand label;
        // otherwise it shows all_content, sets isOpen and switches the label to the collapse text.
        if (this.item.isOpen) {
            Common.setConTentTopic(this.contentView, this.item.content);
            this.item.isOpen = false;
            this.toggleView.setText("展开全文");
            return;
        }
        Common.setConTentTopic(this.contentView, this.item.all_content);
        this.item.isOpen = true;
        this.toggleView.setText("收起");
    }
}
