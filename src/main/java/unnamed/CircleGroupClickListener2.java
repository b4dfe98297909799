package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.CircleActivity;
import wellaza.bean.CircleGroupItem;

/**
 * Opens the circle screen for the tapped group, passing its group id as the "id" extra.
 */
class CircleGroupClickListener2 implements View.OnClickListener {
    final CircleGroupItem item;
    final CircleGroupAdapter4 adapter;
    
    CircleGroupClickListener2(CircleGroupAdapter4 adapter, CircleGroupItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, CircleActivity.class);
        intent.putExtra("id", item.group_id);
        adapter.activity.startActivity(intent);
    }
}
