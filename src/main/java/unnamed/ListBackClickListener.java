package unnamed;

import android.view.View;

import wellaza.CircleListActivity;

/** Closes the circle list. */
public class ListBackClickListener implements View.OnClickListener {
	/**
	 * Only finishes this screen; nothing is saved or reset first.
	 */
	final CircleListActivity activity;

	public ListBackClickListener(CircleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
