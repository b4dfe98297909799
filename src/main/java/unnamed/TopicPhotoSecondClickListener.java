/*
 * Opens TopicDetailBig at the second photo of a topic when this view is clicked, passing every
 * photo of the topic together with the starting index.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.UserCircleActivity;
import wellaza.bean.TopicListItem;

import java.util.ArrayList;

class TopicPhotoSecondClickListener
implements View.OnClickListener {
    final TopicListAdapter2 adapter;
    final TopicListItem item;

    TopicPhotoSecondClickListener(TopicListAdapter2 topicListAdapter2, TopicListItem topicListItem) {
        this.adapter = topicListAdapter2;
        this.item = topicListItem;
    }

    @Override
    public void onClick(View view) {
        // The shared loading flag in UserCircleActivity makes clicks do nothing while it is set,
        // so quick repeat taps do not open the screen twice.
        if (!UserCircleActivity.isLoading(this.adapter.activity)) {
            UserCircleActivity.setLoading(this.adapter.activity, true);
            Intent intent = new Intent(this.adapter.activity, TopicDetailBig.class);
            ArrayList arrayList = new ArrayList();
            // The photos are copied one by one into a new ArrayList, which is passed as a single
            // Intent extra.
            for (int i = 0; i < this.item.photos.size(); ++i) {
                arrayList.add(this.item.photos.get(i));
            }
            intent.putExtra("topiclist_photos", arrayList);
            // Start index 1 is the second photo; the other TopicPhoto listeners differ only in
            // this number.
            intent.putExtra("topiclist_photo_position", 1);
            this.adapter.activity.startActivity(intent);
            // Replaces the default transition with the activity_zoom_in and activity_hold
            // animations.
            this.adapter.activity.overridePendingTransition(R.anim.activity_zoom_in, R.anim.activity_hold);
        }
    }
}
