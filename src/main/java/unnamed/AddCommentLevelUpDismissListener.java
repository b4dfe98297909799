package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import wellaza.AddCommentActivity;
import wellaza.view.MyLevelUpDialog;

/**
 * After the reward dialog of a sent review closes: shows the level-up message when there is one
 * (its button closes it), and the review screen ends.
 */
public class AddCommentLevelUpDismissListener implements DialogInterface.OnDismissListener, View.OnClickListener {
	final AddCommentActivity activity;
	final String message;
	MyLevelUpDialog levelUpDialog;

	public AddCommentLevelUpDismissListener(AddCommentActivity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (TextUtils.isEmpty(message)) {
			activity.finish();
			return;
		}
		levelUpDialog = new MyLevelUpDialog(activity, message, this);
		levelUpDialog.show();
	}

	/** The level-up dialog's button. */
	@Override
	public void onClick(View v) {
		levelUpDialog.dismiss();
		activity.finish();
	}
}
