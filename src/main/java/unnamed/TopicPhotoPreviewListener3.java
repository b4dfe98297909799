/*
 * Opens the large photo viewer on a topic's full photo list, starting at index 3, when this
 * thumbnail is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.bean.TopicListItem;
import wellaza.fragment.CircleFragment;

import java.util.ArrayList;

class TopicPhotoPreviewListener3 implements android.view.View.OnClickListener {
    final TopicListAdapter4 holder;

    final TopicListItem item;

    TopicPhotoPreviewListener3(TopicListAdapter4 adapter, TopicListItem item) {
        holder = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A tap is ignored while the fragment's skip-refresh flag is true. The flag is set before
        // the start, so a repeated tap opens no second viewer.
        if (!CircleFragment.isSkipRefresh(holder.fragment)) {
            CircleFragment.setSkipRefresh(holder.fragment, true);
            Intent intent = new Intent(holder.fragment.context, TopicDetailBig.class);
            // The photos are copied into a new ArrayList, which goes on the intent as a
            // Serializable extra, so each photo object must be serializable.
            ArrayList liststring = new ArrayList();
            for (int i = 0; i < item.photos.size(); i++) {
                liststring.add(item.photos.get(i));
            }
            intent.putExtra("topiclist_photos", liststring);
            intent.putExtra("topiclist_photo_position", 3);
            holder.fragment.startActivity(intent);
            // overridePendingTransition must follow startActivity directly for the zoom animation
            // to apply.
            holder.fragment.activity.overridePendingTransition(R.anim.activity_zoom_in, R.anim.activity_hold);
        }
    }
}
