package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.MyCenterActivity;
import wellaza.StoreActivity;

/**
 * Opens the store, where delivery addresses are kept.
 */
public class MyCenterAddAddressClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public MyCenterAddAddressClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, StoreActivity.class));
	}
}
