/*
 * Dismisses the activity's bonus dialog when its dismiss control is tapped, leaving the list
 * screen open.
 */
package unnamed;

import android.view.View;

import wellaza.MarkMeListActivity;

public class MarkMeDismissClickListener implements View.OnClickListener {
	final MarkMeListActivity	activity;

	public MarkMeDismissClickListener(MarkMeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MarkMeListActivity.getBonusDialog(activity).dismiss();

	}
}
