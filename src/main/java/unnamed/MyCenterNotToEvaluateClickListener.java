package unnamed;

import android.content.Intent;
import android.view.View;

import wellaza.MyCenterActivity;
import wellaza.StoreActivity;

/**
 * Opens the store, where orders not yet rated are kept.
 */
public class MyCenterNotToEvaluateClickListener implements View.OnClickListener {
	final MyCenterActivity activity;

	public MyCenterNotToEvaluateClickListener(MyCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, StoreActivity.class));
	}
}
