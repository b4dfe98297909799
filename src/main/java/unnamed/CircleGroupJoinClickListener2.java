/*
 * Handles the join button of one circle-group row by recording the row position on the store
 * activity and then asking it to join the row's group id.
 */
package unnamed;

import android.view.View;

import wellaza.StoreActivity;
import wellaza.bean.CircleGroupItem;

class CircleGroupJoinClickListener2 implements View.OnClickListener {
    final CircleGroupItem item;
    final int position;
    final CircleGroupAdapter4 adapter;
    
    CircleGroupJoinClickListener2(CircleGroupAdapter4 adapter, int position, CircleGroupItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The position is stored before joinGroup is called, so it is already set when the join
        // request starts.
        StoreActivity.setJoinPosition(adapter.activity, position);
        StoreActivity.joinGroup(adapter.activity, item.group_id);
    }
}
