package unnamed;

import android.view.View;

/** The view count of a topic in a circle's feed: taps do nothing. */
class ViewCountClickListener implements View.OnClickListener {
	/**
	 * The adapter argument is ignored.
	 */
	ViewCountClickListener(TopicListAdapter adapter) {
	}

	@Override
	public void onClick(View view) {
	}
}
