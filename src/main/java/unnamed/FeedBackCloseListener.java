/*
 * Click handler that closes the feedback screen by finishing its activity.
 */
package unnamed;

import android.view.View;

import wellaza.FeedBackActivity;

public class FeedBackCloseListener implements View.OnClickListener {

	final FeedBackActivity activity;

	public FeedBackCloseListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
