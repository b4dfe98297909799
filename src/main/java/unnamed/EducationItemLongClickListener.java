/*
 * Handles a long press on an education row by showing a MyDialog delete prompt and storing it in
 * the activity's myDialog field, where DeleteConfirmClickListener later dismisses it. The listener
 * keeps the row position, item and adapter so the confirm handler can read them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.EducationListActivity;
import wellaza.R;
import wellaza.bean.EducationlistItem;
import wellaza.view.MyDialog;

class EducationItemLongClickListener implements View.OnLongClickListener {
  final int position;
  final EducationListAdapter adapter;
  final EducationlistItem item;

  EducationItemLongClickListener(EducationListAdapter adapter, int position,
      EducationlistItem item) {
    this.adapter = adapter;
    this.position = position;
    this.item = item;
  }

  @Override public boolean onLongClick(View view) {
    TextView content = new TextView(adapter.activity);
    content.setText("确认删除？");
    content.setTextColor(adapter.activity.getResources().getColor(R.color.all_content_color));
    adapter.activity.myDialog =
        new MyDialog(adapter.activity, "提示", "确认删除？",
            new DeleteConfirmClickListener(this));
    adapter.activity.myDialog.show();
    // Returning true tells Android the long click was consumed.
    return true;
  }
}
