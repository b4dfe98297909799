package unnamed;

import android.view.View;

import wellaza.AddCommentActivity;

/** Closes the reward dialog shown after a review was sent. */
public class AddCommentDismissListener implements View.OnClickListener {
	final AddCommentActivity activity;

	public AddCommentDismissListener(AddCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AddCommentActivity.getBonusDialog(activity).dismiss();
	}
}
