/*
 * Finishes the topic feedback page when its back control is tapped.
 */
package unnamed;

import android.view.View;

import wellaza.TopicAllFeedbackActivity;

public class TopicBackClickListener implements View.OnClickListener {
	final TopicAllFeedbackActivity activity;

	public TopicBackClickListener(TopicAllFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
