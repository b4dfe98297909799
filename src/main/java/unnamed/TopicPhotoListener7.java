/*
 * Opens the photo viewer TopicDetailBig with a copy of the topic's photos and the fixed start
 * position 7, then sets a zoom-in transition. The owner's shared icon-clicked flag blocks repeat
 * launches while it is true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.TopicDetailBig;
import wellaza.bean.TopicListItem;
import wellaza.view.CircleFragmentViewItem;

import java.util.ArrayList;

class TopicPhotoListener7 implements View.OnClickListener {
    final CircleItemHolder owner;
    final TopicListItem item;

    TopicPhotoListener7(CircleItemHolder cihVar, TopicListItem item) {
        this.owner = cihVar;
        this.item = item;
    }

    public void onClick(View view) {
        if (!CircleFragmentViewItem.isIconClicked(this.owner.owner)) {
            CircleFragmentViewItem.setIconClicked(this.owner.owner, true);
            Intent cc = new Intent(CircleFragmentViewItem.getContext(this.owner.owner), TopicDetailBig.class);
            // Copies the photos into a new ArrayList, which is sent as a Serializable extra; an
            // empty photo list sends an empty list.
            ArrayList photos = new ArrayList();
            for (int i = 0; i < this.item.photos.size(); i++) {
                photos.add(this.item.photos.get(i));
            }
            cc.putExtra("topiclist_photos", photos);
            cc.putExtra("topiclist_photo_position", 7);
            CircleFragmentViewItem.getContext(this.owner.owner).startActivity(cc);
            CircleFragmentViewItem.getActivity(this.owner.owner).overridePendingTransition(R.anim.activity_zoom_in, R.anim.activity_hold);
        }
    }
}
