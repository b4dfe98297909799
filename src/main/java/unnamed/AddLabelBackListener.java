package unnamed;

import android.view.View;

import wellaza.AddLabelActivity;

/**
 * Closes the label screen (and its level-up dialog, when one is showing).
 */
public class AddLabelBackListener implements View.OnClickListener {
	private final AddLabelActivity activity;

	public AddLabelBackListener(AddLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AddLabelActivity.getLevelUpDialog(activity) != null) {
			AddLabelActivity.getLevelUpDialog(activity).dismiss();
		}
		activity.finish();
	}
}
