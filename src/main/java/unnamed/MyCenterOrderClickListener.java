package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.MyCenterActivity;
import wellaza.StoreActivity;

/**
 * Opens the store, where my orders are kept.
 */
public class MyCenterOrderClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public MyCenterOrderClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, StoreActivity.class));
	}
}
