package unnamed;

import android.view.View;

import wellaza.FeedBackActivity;
import wellaza.util.KeyBoardUtil;

/**
 * A tap on the label puts the cursor in the feedback box and opens the keyboard.
 */
public class FeedBackLabelListener implements View.OnClickListener {
	final FeedBackActivity activity;

	public FeedBackLabelListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Focus comes first, so the keyboard opens for the feedback box.
		FeedBackActivity.getContentEdit(activity).requestFocus();
		KeyBoardUtil.showKeyBoard(activity);
	}
}
