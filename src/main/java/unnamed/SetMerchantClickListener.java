/*
 * Click handler that asks SetMerchantActivty to show its industry dialog through
 * showIndustryDialog. It changes no state itself.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import wellaza.SetMerchantActivty;

public class SetMerchantClickListener implements OnClickListener {
	final SetMerchantActivty activity;

	public SetMerchantClickListener(SetMerchantActivty setMerchantActivty) {
		activity = setMerchantActivty;
	}

	@Override
	public void onClick(View view) {
		SetMerchantActivty.showIndustryDialog(activity);
	}
}
