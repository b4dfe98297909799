package unnamed;

import android.view.View;

import wellaza.MyCenterActivity;

/**
 * Edits the account, as the account entry does.
 */
public class EditClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public EditClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new MyCenterAccountClickListener(activity).onClick(v);
	}
}
