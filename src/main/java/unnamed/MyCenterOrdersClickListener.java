package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.MyCenterActivity;
import wellaza.StoreActivity;

/**
 * Opens the store, where all orders are kept.
 */
public class MyCenterOrdersClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public MyCenterOrdersClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, StoreActivity.class));
	}
}
