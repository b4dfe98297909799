package unnamed;

import android.view.View;

import wellaza.AddLabelActivity;

/**
 * The reward dialog's button: closes the dialog.
 */
public class AddLabelDismissListener implements View.OnClickListener {
	private final AddLabelActivity activity;

	public AddLabelDismissListener(AddLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AddLabelActivity.getBonusDialog(activity).dismiss();
	}
}
