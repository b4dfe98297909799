/*
 * Dismisses the dialog held in the activity's bonusDialog field; that field must already hold a
 * dialog when this runs.
 */
package unnamed;

import android.view.View;

import wellaza.FriendInfoActivity;

public class DismissClickListener implements View.OnClickListener {

	final FriendInfoActivity activity;

	public DismissClickListener(FriendInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.bonusDialog.dismiss();
	}
}
