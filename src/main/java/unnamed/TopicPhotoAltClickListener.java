/*
 * Opens TopicDetailBig with a topic's photos. If the activity's loading flag is clear, it sets the
 * flag and copies item.photos into an extra. It passes the fixed position 8, starts the screen and
 * applies the transition animations.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.UserCircleActivity;
import wellaza.bean.TopicListItem;

import java.util.ArrayList;

class TopicPhotoAltClickListener implements View.OnClickListener {

    final TopicListAdapter2 adapter;
    final TopicListItem item;

    TopicPhotoAltClickListener(TopicListAdapter2 adapter, TopicListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the launch, so a second tap ignores the click while the flag
        // stays set.
        if (!UserCircleActivity.isLoading(adapter.activity)) {

            UserCircleActivity.setLoading(adapter.activity, true);

            Intent intent = new Intent(adapter.activity, TopicDetailBig.class);

            // putExtra takes this ArrayList as a Serializable, so every photo object must be
            // serializable as well.
            ArrayList<Object> bigPhotos = new ArrayList<Object>();
            for (int k = 0; k < item.photos.size(); k++) {
                bigPhotos.add(item.photos.get(k));
            }
            intent.putExtra("topiclist_photos", bigPhotos);
            intent.putExtra("topiclist_photo_position", 8);
            adapter.activity.startActivity(intent);
            // Called straight after startActivity so the animations apply to this launch.
            adapter.activity.overridePendingTransition(R.anim.activity_anim_1, R.anim.activity_anim_2);
        }
    }
}
