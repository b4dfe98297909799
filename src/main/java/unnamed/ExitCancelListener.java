package unnamed;

import android.view.View;

import wellaza.CircleListActivity;

/** Keeps the circle: closes the leave dialog. */
public class ExitCancelListener implements View.OnClickListener {
	final CircleListActivity activity;

	public ExitCancelListener(CircleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only dismisses; the selected position and the membership stay unchanged.
		activity.myDialog.dismiss();
	}
}
