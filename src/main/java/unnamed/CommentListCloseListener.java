/*
 * Closes the comment list screen by finishing the activity it was given, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import wellaza.CommentListActivity;

public class CommentListCloseListener implements View.OnClickListener {
	final CommentListActivity activity;
	
	public CommentListCloseListener(CommentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
