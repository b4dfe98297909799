package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.MyCenterActivity;
import wellaza.StoreActivity;

/**
 * Opens the store, where orders waiting for payment are kept.
 */
public class MyCenterPendingClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public MyCenterPendingClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, StoreActivity.class));
	}
}
