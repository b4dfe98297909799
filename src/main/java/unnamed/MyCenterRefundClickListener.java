package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.MyCenterActivity;
import wellaza.StoreActivity;

/**
 * Opens the store, where refunds are kept.
 */
public class MyCenterRefundClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public MyCenterRefundClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, StoreActivity.class));
	}
}
