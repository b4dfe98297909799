/*
 * An empty click handler for the personal info screen; clicks on any view it is attached to have
 * no effect.
 */
package unnamed;

import android.view.View;

import wellaza.InputPersonalInfoActivity;

public class NoopPersonalInfoClickListener implements View.OnClickListener {
	public NoopPersonalInfoClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

	final InputPersonalInfoActivity activity;
}
