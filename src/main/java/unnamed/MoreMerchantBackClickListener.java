/*
 * Closes the more-merchant list screen when its back control is tapped.
 */
package unnamed;

import android.view.View;

import wellaza.MoreMechantListActtivity;

public class MoreMerchantBackClickListener implements View.OnClickListener {
	final MoreMechantListActtivity	activity;

	public MoreMerchantBackClickListener(MoreMechantListActtivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}
}
