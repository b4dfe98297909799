/*
 * Click listener whose onClick does nothing.
 */
package unnamed;

import android.view.View;

import wellaza.StoreActivity;

public class NoOpClickListener2 implements View.OnClickListener {

	final StoreActivity activity;

	public NoOpClickListener2(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

}
