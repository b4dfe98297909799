/*
 * Opens CircleActivity for the topic's group, as CircleOpenListener does, but first stores a true
 * "isFindNeedRefresh" flag in shared preferences through the owner's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CircleActivity;
import wellaza.bean.TopicListItem;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.CircleFragmentViewItem;

class CircleRefreshClickListener2 implements View.OnClickListener {
    final CircleItemHolder owner;
    final TopicListItem item;

    CircleRefreshClickListener2(CircleItemHolder cihVar, TopicListItem item) {
        this.owner = cihVar;
        this.item = item;
    }

    public void onClick(View view) {
        // The flag is written before startActivity, so it is already stored by the time the new
        // screen starts.
        SharedPreferenceUtil.putInfoBoolean(CircleFragmentViewItem.getActivity(this.owner.owner), "isFindNeedRefresh", true);
        Intent intent = new Intent(CircleFragmentViewItem.getContext(this.owner.owner), CircleActivity.class);
        intent.putExtra("id", this.item.group_id);
        CircleFragmentViewItem.getContext(this.owner.owner).startActivity(intent);
    }
}
