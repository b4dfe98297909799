/*
 * Opens a topic's detail screen for a result when its list row is tapped. It sends the topic id, a
 * "topic_new" source tag and the row position.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import wellaza.TopicNewDetailActivity;
import wellaza.bean.TopicListItem;
import wellaza.fragment.CircleFragment;

class TopicDetailClickListener3 implements android.view.View.OnClickListener {
    final TopicListAdapter4 holder;

    final int position;

    final TopicListItem item;

    TopicDetailClickListener3(TopicListAdapter4 adapter, TopicListItem item, int position) {
        holder = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The fragment's skip-refresh flag gates the launch. While the flag is true the tap is
        // ignored, and it is set true before the start, so a quick second tap opens nothing.
        if (!CircleFragment.isSkipRefresh(holder.fragment)) {
            CircleFragment.setSkipRefresh(holder.fragment, true);
            Intent intent = new Intent(holder.fragment.context, TopicNewDetailActivity.class);
            intent.putExtra("topicId", item.topic_id);
            intent.putExtra("from", "topic_new");
            // The position goes out as "currentPosition". The next line starts the screen through
            // the hosting Activity with request code 20, so the result reaches that Activity's
            // onActivityResult. The context must be an Activity, or the cast throws.
            intent.putExtra("currentPosition", position);
            ((Activity) holder.fragment.context).startActivityForResult(intent, 20);
        }
    }
}
