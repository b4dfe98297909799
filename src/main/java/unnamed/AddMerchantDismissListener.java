package unnamed;

import android.view.View;

import wellaza.AddMerchantActivity;

/**
 * Closes the industry dialog from its title bar.
 */
public class AddMerchantDismissListener implements View.OnClickListener {
	final AddMerchantActivity activity;

	public AddMerchantDismissListener(AddMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AddMerchantActivity.getIndustryDialog(activity).dismiss();
	}
}
