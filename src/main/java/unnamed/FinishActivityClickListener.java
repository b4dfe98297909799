/*
 * Click handler that calls finish on the AcountActivity it holds, closing that screen whichever
 * view triggered it.
 */
package unnamed;

import android.view.View;

import wellaza.AcountActivity;

public class FinishActivityClickListener implements View.OnClickListener {
	private final AcountActivity activity;

	public FinishActivityClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
