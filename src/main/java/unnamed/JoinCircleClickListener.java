/*
 * Sends a join request for one circle row. It records the row index in the fragment and marks the
 * item pending, so the join-reply handlers can find the item again and clear the mark.
 */
package unnamed;

import android.view.View;

import wellaza.bean.CircleGroupItem;
import wellaza.fragment.FoundFragment;

 class JoinCircleClickListener implements View.OnClickListener {
	final CircleGroupItem info;
	final int i;
	final CircleListAdapter adapter;

	JoinCircleClickListener(CircleListAdapter circleListAdapter, CircleGroupItem info2, int i) {
		adapter = circleListAdapter;
		this.info = info2;
		this.i = i;
	}

	public void onClick(View v) {
        // ignore clicks while a join request for this item is pending
        if (!info.isAddFoucs) {
        	// Stored before the request is sent, so the index is in place when the reply handler
        	// reads it.
        	FoundFragment.setBannerIndex(adapter.fragment,i);
            info.isAddFoucs = true;
            FoundFragment.joinCircleGroup(this.adapter.fragment, info.group_id);
        }
    }
}
