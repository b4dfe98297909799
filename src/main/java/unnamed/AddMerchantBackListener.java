package unnamed;

import android.view.View;

import wellaza.AddMerchantActivity;

/**
 * Closes the add-merchant screen.
 */
public class AddMerchantBackListener implements View.OnClickListener {
	final AddMerchantActivity activity;

	public AddMerchantBackListener(AddMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
