/*
 * Shows a topic's photos full screen. If the activity's loading flag is clear, it sets the flag
 * and starts TopicDetailBig with a copy of item.photos and the fixed position 7, then applies the
 * transition animations.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.UserCircleActivity;
import wellaza.bean.TopicListItem;

import java.util.ArrayList;

class TopicPhotoClickListener2 implements View.OnClickListener {

    final TopicListAdapter2 adapter;
    final TopicListItem item;

    TopicPhotoClickListener2(TopicListAdapter2 adapter, TopicListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // A tap while the loading flag is set does nothing, so repeated taps do not open several
        // screens.
        if (!UserCircleActivity.isLoading(adapter.activity)) {

            UserCircleActivity.setLoading(adapter.activity, true);

            Intent intent = new Intent(adapter.activity, TopicDetailBig.class);

            // The photos are copied into an ArrayList because putExtra stores it as a
            // Serializable. Each element must therefore be serializable.
            ArrayList<Object> bigPhotos = new ArrayList<Object>();
            for (int k = 0; k < item.photos.size(); k++) {
                bigPhotos.add(item.photos.get(k));
            }
            intent.putExtra("topiclist_photos", bigPhotos);
            intent.putExtra("topiclist_photo_position", 7);
            adapter.activity.startActivity(intent);
            // Must follow startActivity for the custom animations to apply to this screen change.
            adapter.activity.overridePendingTransition(R.anim.activity_anim_1, R.anim.activity_anim_2);
        }
    }
}
