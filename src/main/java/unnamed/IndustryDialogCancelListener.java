/*
 * Click handler that cancels the merchant-setting activity's industry dialog; unlike dismiss,
 * cancel also fires the dialog's cancel listener if one is set.
 */
package unnamed;

import android.view.View;

import wellaza.SetMerchantActivty;

public class IndustryDialogCancelListener implements View.OnClickListener {
	final SetMerchantActivty activity;

	public IndustryDialogCancelListener(final SetMerchantActivty activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		SetMerchantActivty.getIndustryDialog(activity).cancel();
	}

}
