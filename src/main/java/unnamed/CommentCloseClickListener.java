/*
 * Click handler that finishes the given AddCommentActivity, closing the comment screen whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import wellaza.AddCommentActivity;

public class CommentCloseClickListener implements View.OnClickListener {
	private final AddCommentActivity activity;

	public CommentCloseClickListener(AddCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
