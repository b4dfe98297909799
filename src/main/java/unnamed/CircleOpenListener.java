/*
 * Opens CircleActivity for the circle of one topic row when tapped, passing the item's group_id
 * under the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CircleActivity;
import wellaza.bean.TopicListItem;
import wellaza.view.CircleFragmentViewItem;

class CircleOpenListener implements View.OnClickListener {
    final CircleItemHolder owner;
    final TopicListItem item;

    CircleOpenListener(CircleItemHolder cihVar, TopicListItem item) {
        this.owner = cihVar;
        this.item = item;
    }

    public void onClick(View view) {
        Intent intent = new Intent(CircleFragmentViewItem.getContext(this.owner.owner), CircleActivity.class);
        // group_id is read at tap time, so the intent carries the item's value as it is then, not
        // as it was when the listener was built.
        intent.putExtra("id", this.item.group_id);
        CircleFragmentViewItem.getContext(this.owner.owner).startActivity(intent);
    }
}
