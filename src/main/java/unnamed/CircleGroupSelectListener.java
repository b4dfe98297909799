package unnamed;

import android.view.View;

import wellaza.bean.CircleGroupItem;
import wellaza.util.SharedPreferenceUtil;

/**
 * Picking a group saves its id and title as the current label, then closes the chooser with result
 * code 24.
 */
class CircleGroupSelectListener implements View.OnClickListener {
    final CircleGroupAdapter adapter;
    final CircleGroupItem item;

    CircleGroupSelectListener(CircleGroupAdapter adapter, CircleGroupItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Id and title are written before finish() so the caller reads both when it gets the
        // result.
        SharedPreferenceUtil.putInfoString(adapter.activity, "label_id", item.group_id);
        SharedPreferenceUtil.putInfoString(adapter.activity, "label_title", item.group_title);
        adapter.activity.setResult(24);
        adapter.activity.finish();
    }
}
