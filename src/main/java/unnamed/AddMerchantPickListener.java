package unnamed;

import android.view.View;

import wellaza.AddMerchantActivity;

/**
 * Opens the industry dialog.
 */
public class AddMerchantPickListener implements View.OnClickListener {
	final AddMerchantActivity activity;

	public AddMerchantPickListener(AddMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AddMerchantActivity.openIndustryDialog(activity);
	}
}
