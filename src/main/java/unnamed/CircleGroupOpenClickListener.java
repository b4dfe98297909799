/*
 * Opens CircleActivity for the tapped circle group. The group's id is passed as an extra so the
 * next screen knows which group to show.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CircleActivity;
import wellaza.bean.CircleGroupItem;

class CircleGroupOpenClickListener implements View.OnClickListener {

    final CircleGroupAdapter3 adapter;
    final CircleGroupItem item;

    CircleGroupOpenClickListener(CircleGroupAdapter3 adapter, CircleGroupItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, CircleActivity.class);
        // The receiving activity reads this value under the key "id". Renaming the key here breaks
        // that lookup.
        intent.putExtra("id", item.group_id);
        adapter.activity.startActivity(intent);
    }
}
