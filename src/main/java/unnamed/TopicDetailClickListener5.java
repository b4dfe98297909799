/*
 * Opens TopicNewDetailActivity for a topic row, passing the topic id, a "topic_new" origin tag and
 * the row position, and starts it for a result with request code 20. A shared icon-clicked flag on
 * the owner lets only one such launch through while it stays true.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicListItem;
import wellaza.view.CircleFragmentViewItem;

class TopicDetailClickListener5 implements View.OnClickListener {
    final CircleItemHolder owner;
    final int position;
    final TopicListItem item;

    TopicDetailClickListener5(CircleItemHolder cihVar, int i, TopicListItem item) {
        this.owner = cihVar;
        this.position = i;
        this.item = item;
    }

    public void onClick(View view) {
        if (!CircleFragmentViewItem.isIconClicked(this.owner.owner)) {
            CircleFragmentViewItem.setIconClicked(this.owner.owner, true);
            CircleFragmentViewItem.setCurrentPosition(this.owner.owner, this.position);
            // getContext must return an Activity here, since it is cast for startActivityForResult
            // below; any other context would throw ClassCastException.
            Intent intent = new Intent(CircleFragmentViewItem.getContext(this.owner.owner), TopicNewDetailActivity.class);
            intent.putExtra("topicId", this.item.topic_id);
            intent.putExtra("from", "topic_new");
            intent.putExtra("currentPosition", this.position);
            ((Activity) CircleFragmentViewItem.getContext(this.owner.owner)).startActivityForResult(intent, 20);
        }
    }
}
