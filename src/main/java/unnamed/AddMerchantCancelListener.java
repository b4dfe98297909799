package unnamed;

import android.view.View;

import wellaza.AddMerchantActivity;

/**
 * Cancels the industry dialog.
 */
public class AddMerchantCancelListener implements View.OnClickListener {
	final AddMerchantActivity activity;

	public AddMerchantCancelListener(AddMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AddMerchantActivity.getIndustryDialog(activity).cancel();
	}
}
