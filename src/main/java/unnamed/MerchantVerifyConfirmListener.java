/*
 * Confirm action for the dialog built by MerchantVerifyClickListener. It sets the activity's cm
 * flag to "1", opens the status dialog, and dismisses the confirm dialog.
 */
package unnamed;

import android.view.View;

import wellaza.AcountActivity;

class MerchantVerifyConfirmListener implements View.OnClickListener {
	private final MerchantVerifyClickListener parent;

	MerchantVerifyConfirmListener(MerchantVerifyClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		AcountActivity.setCmFlag(parent.activity, "1");
		AcountActivity.callShowStatusDialog(parent.activity);
		// Fetched through the getter, so this closes whichever dialog setConfirmDialog stored most
		// recently.
		AcountActivity.getConfirmDialog(parent.activity).dismiss();
	}

}
