/*
 * Opens CircleActivity for the group of the topic this listener was built with, passing group_id
 * as the extra "id". The item is fixed at construction, so each row needs its own listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CircleActivity;
import wellaza.bean.TopicListItem;

class CircleClickListener implements View.OnClickListener {

    final TopicListAdapter2 adapter;
    final TopicListItem item;

    CircleClickListener(TopicListAdapter2 adapter, TopicListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.activity, CircleActivity.class);
        intent.putExtra("id", item.group_id);
        adapter.activity.startActivity(intent);
    }
}
