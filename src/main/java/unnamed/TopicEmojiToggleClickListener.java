/*
 * On click, only resets the emoji toggle view's background to the comment toggle drawable; this
 * listener does not show or hide the panel.
 */
package unnamed;

import android.view.View;

import wellaza.R;
import wellaza.TopicAllFeedbackActivity;

public class TopicEmojiToggleClickListener implements View.OnClickListener {
	final TopicAllFeedbackActivity activity;

	public TopicEmojiToggleClickListener(TopicAllFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TopicAllFeedbackActivity.getToggleView(activity).setBackgroundResource(
				R.drawable.btn_selector_toggle_comment);
	}

}
