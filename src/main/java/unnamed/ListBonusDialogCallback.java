package unnamed;

import android.view.View;

import wellaza.CircleListActivity;

/** Closes the circle list's reward dialog. */
public class ListBonusDialogCallback implements View.OnClickListener {
	final CircleListActivity activity;

	public ListBonusDialogCallback(CircleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The dialog is looked up on each click rather than held here.
		CircleListActivity.getBonusDialog(activity).dismiss();
	}
}
