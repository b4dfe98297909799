package unnamed;

import android.view.View;

import wellaza.MyCircleListActivity;

/** Keeps the circle: closes the leave dialog. */
public class QuitCancelListener implements View.OnClickListener {
	final MyCircleListActivity activity;

	public QuitCancelListener(MyCircleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only closes the dialog; the membership and the selection stay as they were.
		activity.myDialog.dismiss();
	}
}
