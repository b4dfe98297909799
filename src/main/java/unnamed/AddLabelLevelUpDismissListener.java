package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import wellaza.AddLabelActivity;
import wellaza.view.MyLevelUpDialog;

/**
 * When the reward dialog closes: shows the level-up message if there is one (its button closes
 * the screen), else closes the screen.
 */
public class AddLabelLevelUpDismissListener implements DialogInterface.OnDismissListener {
	private final AddLabelActivity activity;
	private final String message;

	public AddLabelLevelUpDismissListener(AddLabelActivity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (TextUtils.isEmpty(message)) {
			activity.finish();
			return;
		}
		MyLevelUpDialog levelUp = new MyLevelUpDialog(activity, message, new AddLabelBackListener(activity));
		AddLabelActivity.setLevelUpDialog(activity, levelUp);
		levelUp.show();
	}
}
