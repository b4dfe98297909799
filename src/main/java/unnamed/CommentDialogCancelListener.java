/*
 * Click handler that cancels the AddCommentActivity's category dialog. Cancelling also fires that
 * dialog's cancel listener if one is set.
 */
package unnamed;

import android.view.View;

import wellaza.AddCommentActivity;

public class CommentDialogCancelListener implements View.OnClickListener {
	private final AddCommentActivity activity;

	public CommentDialogCancelListener(AddCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AddCommentActivity.getCategoryDialog(activity).cancel();
	}

}
