package unnamed;

import android.view.View;

import wellaza.CircleListActivity;

/** Confirms leaving the selected circle: the join request toggles the membership. */
public class ExitConfirmListener implements View.OnClickListener {
	final CircleListActivity activity;

	public ExitConfirmListener(CircleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The dialog goes first; the position read next was stored by the row's tap and must still
		// index the list.
		activity.myDialog.dismiss();
		CircleListActivity.joinCircle(activity,
				CircleListActivity.getAllItems(activity).get(CircleListActivity.getSelectedPosition(activity)).group_id);
	}
}
