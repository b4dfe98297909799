/*
 * Click handler that dismisses the merchant-setting activity's industry dialog through the plain
 * dismiss path, so no cancel listener fires.
 */
package unnamed;

import android.view.View;

import wellaza.SetMerchantActivty;

public class IndustryDialogDismissListener implements View.OnClickListener {
	final SetMerchantActivty activity;

	public IndustryDialogDismissListener(final SetMerchantActivty activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		SetMerchantActivty.getIndustryDialog(activity).dismiss();
	}
}
