package unnamed;

import android.view.View;

import wellaza.AddMerchantActivity;

/**
 * Checks the form and sends the new merchant.
 */
public class AddMerchantSubmitListener implements View.OnClickListener {
	final AddMerchantActivity activity;

	public AddMerchantSubmitListener(AddMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AddMerchantActivity.performSubmit(activity);
	}
}
