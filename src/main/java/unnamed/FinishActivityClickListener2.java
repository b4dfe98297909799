/*
 * Click listener that finishes the store activity it was created with.
 */
package unnamed;

import android.view.View;

import wellaza.StoreActivity;

public class FinishActivityClickListener2 implements View.OnClickListener {

	final StoreActivity activity;

	public FinishActivityClickListener2(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
