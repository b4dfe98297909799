/*
 * Click handler that closes the given AcountActivity by calling finish on it, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import wellaza.AcountActivity;

public class BackClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public BackClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
