package unnamed;

import android.view.View;

import wellaza.MyCircleListActivity;

/** Closes the user's circle list. */
public class CircleBackClickListener implements View.OnClickListener {
	final MyCircleListActivity activity;

	public CircleBackClickListener(MyCircleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only finishes; no result is set for the caller.
		activity.finish();
	}
}
