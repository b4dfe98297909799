/*
 * Long-press handler for an experience row. It keeps the row's adapter, position and item, then
 * shows a confirmation dialog on the list screen whose confirm action is a DeleteConfirmListener
 * built from this listener, which reads those three fields to send the delete.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import wellaza.ExperienceListActivity;
import wellaza.bean.WorkExperienceListItem;
import wellaza.view.MyDialog;

class ExperienceItemLongClickListener implements View.OnLongClickListener {
	final int position;
	final WorkExperienceListItem item;
	final ExperienceListAdapter adapter;

	ExperienceItemLongClickListener(ExperienceListAdapter adapter, int position,
			WorkExperienceListItem item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public boolean onLongClick(View v) {
		TextView textview = new TextView(adapter.activity);
		textview.setText("确认删除？");
		textview.setTextColor(adapter.activity.getResources().getColor(
				R.color.sample_bar));
		// Stored on the activity so the confirm action can dismiss this same dialog after posting.
		adapter.activity.myDialog = new MyDialog(adapter.activity,
				"提示", "确认删除？", new DeleteConfirmListener(this));
		adapter.activity.myDialog.show();

		// Returning true consumes the long press, so the click does not also fire on release.
		return true;
	}
}
