/*
 * Connects the emoji panel to the comment input of the topic feedback page. A picked emoji is
 * inserted through InputHelper.input2OSC, and the panel's delete button removes input through
 * InputHelper.backspace.
 */
package unnamed;

import android.view.View;

import wellaza.TopicAllFeedbackActivity;
import wellaza.emoji.Emojicon;
import wellaza.emoji.InputHelper;
import wellaza.emoji.OnEmojiClickListener;

public class TopicEmojiClickListener implements OnEmojiClickListener {
	final TopicAllFeedbackActivity activity;

	public TopicEmojiClickListener(TopicAllFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEmojiClick(Emojicon emojicon) {
		InputHelper.input2OSC(TopicAllFeedbackActivity.getCommentInput(activity), emojicon);

	}

	@Override
	public void onDeleteButtonClick(View view) {
		InputHelper.backspace(TopicAllFeedbackActivity.getCommentInput(activity));

	}

}
