/*
 * Click handler for the photo at index 6 of a topic: opens TopicDetailBig with every photo of the
 * topic and 6 as the starting position, then applies a zoom-in and fade-out transition.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.UserDynamicInfoActivity;
import wellaza.bean.TopicListItem;

import java.util.ArrayList;

class TopicPhotoPosition6Listener implements View.OnClickListener {
    final TopicListAdapter3 adapter;
    final TopicListItem item;

    TopicPhotoPosition6Listener(TopicListAdapter3 topicListAdapter3, TopicListItem topicListItem) {
        this.adapter = topicListAdapter3;
        this.item = topicListItem;
    }

    @Override
    public void onClick(View view) {
        // The skip-refresh flag blocks repeat taps: it is checked and then set before the viewer
        // is launched.
        if (!UserDynamicInfoActivity.isSkipRefresh(this.adapter.activity)) {
            UserDynamicInfoActivity.setSkipRefresh(this.adapter.activity, true);
            Intent intent = new Intent(this.adapter.activity, TopicDetailBig.class);
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < this.item.photos.size(); i++) {
                arrayList.add(this.item.photos.get(i));
            }
            intent.putExtra("topiclist_photos", arrayList);
            intent.putExtra("topiclist_photo_position", 6);
            this.adapter.activity.startActivity(intent);
            // Must follow startActivity directly so the zoom-in and fade-out apply to this launch.
            this.adapter.activity.overridePendingTransition(R.anim.activity_zoom_in, R.anim.activity_fade_out);
        }
    }
}
