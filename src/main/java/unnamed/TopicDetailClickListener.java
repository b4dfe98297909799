/*
 * Opens TopicNewDetailActivity for one topic in TopicListAdapter2's list, passing the topic id,
 * the source tag "topic_new" and the item's list position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.UserCircleActivity;
import wellaza.bean.TopicListItem;

class TopicDetailClickListener
implements View.OnClickListener {
    final TopicListAdapter2 adapter;
    final TopicListItem item;
    final int position;

    TopicDetailClickListener(TopicListAdapter2 topicListAdapter2, TopicListItem topicListItem, int position) {
        this.adapter = topicListAdapter2;
        this.item = topicListItem;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // UserCircleActivity's loading flag blocks repeat taps: while it is set, clicks do
        // nothing, so a second detail screen is not opened.
        if (!UserCircleActivity.isLoading(this.adapter.activity)) {
            UserCircleActivity.setLoading(this.adapter.activity, true);
            Intent intent = new Intent(this.adapter.activity, TopicNewDetailActivity.class);
            int currentPosition = this.position;
            intent.putExtra("topicId", this.item.topic_id);
            intent.putExtra("from", "topic_new");
            intent.putExtra("currentPosition", currentPosition);
            // Started for a result with request code 20, so the adapter's activity receives the
            // outcome in onActivityResult under that code.
            this.adapter.activity.startActivityForResult(intent, 20);
        }
    }
}
