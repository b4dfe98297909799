/*
 * Closes the store activity's bonus dialog when clicked.
 */
package unnamed;

import android.view.View;

import wellaza.StoreActivity;

public class DismissStoreDialogClickListener implements View.OnClickListener {

	final StoreActivity activity;

	public DismissStoreDialogClickListener(StoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StoreActivity.getBonusDialog(activity).dismiss();
	}

}
