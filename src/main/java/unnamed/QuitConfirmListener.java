package unnamed;

import android.view.View;

import wellaza.MyCircleListActivity;

/** Confirms leaving the selected circle: the join request toggles the membership. */
public class QuitConfirmListener implements View.OnClickListener {
	final MyCircleListActivity activity;

	public QuitConfirmListener(MyCircleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.myDialog.dismiss();
		// Uses the position chosen when the dialog opened; it must still index into the circle
		// list.
		MyCircleListActivity.joinCircleGroup(activity,
				MyCircleListActivity.getCircleItems(activity).get(MyCircleListActivity.getSelectedPosition(activity)).group_id);
	}
}
