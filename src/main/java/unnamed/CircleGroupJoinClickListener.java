/*
 * Handles a tap on a circle group's join button by telling the owning activity which row was
 * tapped and which group to join.
 */
package unnamed;

import android.view.View;

import wellaza.MyCircleListActivity;
import wellaza.bean.CircleGroupItem;

class CircleGroupJoinClickListener implements View.OnClickListener {

    final CircleGroupAdapter3 adapter;
    final int position;
    final CircleGroupItem item;

    CircleGroupJoinClickListener(CircleGroupAdapter3 adapter, int position, CircleGroupItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The position is stored in the activity before the join request is made, so the activity
        // already holds the tapped row when the request is sent.
        MyCircleListActivity.setSelectedPosition(adapter.activity, position);
        MyCircleListActivity.joinCircleGroup(adapter.activity, item.group_id);
    }
}
