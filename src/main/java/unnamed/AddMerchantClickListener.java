/*
 * Click handler that asks the merchant-setting activity to open the add-merchant screen, passing
 * the value 23 along with the class.
 */
package unnamed;

import android.view.View;

import wellaza.AddMerchantActivity;
import wellaza.SetMerchantActivty;

public class AddMerchantClickListener implements View.OnClickListener {
	final SetMerchantActivty activity;

	public AddMerchantClickListener(final SetMerchantActivty activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openActivity(AddMerchantActivity.class, 23);
	}
}
