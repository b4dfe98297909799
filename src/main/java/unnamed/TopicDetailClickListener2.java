/*
 * Click handler that opens TopicNewDetailActivity for one topic and waits for a result, passing
 * the topic id, a source tag and the row position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.UserDynamicInfoActivity;
import wellaza.bean.TopicListItem;

class TopicDetailClickListener2 implements View.OnClickListener {
    final int position;
    final TopicListAdapter3 adapter;
    final TopicListItem item;

    TopicDetailClickListener2(TopicListAdapter3 topicListAdapter3, TopicListItem topicListItem, int i) {
        this.adapter = topicListAdapter3;
        this.item = topicListItem;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The shared skip-refresh flag is set before launching, so further taps on any listener
        // checking it do nothing until something clears it.
        if (!UserDynamicInfoActivity.isSkipRefresh(this.adapter.activity)) {
            UserDynamicInfoActivity.setSkipRefresh(this.adapter.activity, true);
            Intent intent = new Intent(this.adapter.activity, TopicNewDetailActivity.class);
            intent.putExtra("topicId", this.item.topic_id);
            intent.putExtra("from", "topic_new");
            intent.putExtra("currentPosition", this.position);
            // The result returns to the activity's onActivityResult with request code 20.
            this.adapter.activity.startActivityForResult(intent, 20);
        }
    }
}
