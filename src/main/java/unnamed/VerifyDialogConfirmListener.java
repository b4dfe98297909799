/*
 * Confirm action for VerifyEditClickListener's dialog. It sets the cm flag to "1", marks the
 * stored info for refresh, opens SetMerchantActivty with request code 23, and dismisses the
 * confirm dialog.
 */
package unnamed;

import android.view.View;

import wellaza.AcountActivity;
import wellaza.SetMerchantActivty;
import wellaza.util.SharedPreferenceUtil;

class VerifyDialogConfirmListener implements View.OnClickListener {
	private final VerifyEditClickListener parent;

	VerifyDialogConfirmListener(VerifyEditClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		AcountActivity.setCmFlag(parent.activity, "1");
		// This is the same preference write as in VerifyEditClickListener's direct path, so both
		// routes mark the info for refresh.
		SharedPreferenceUtil.putInfoBoolean(parent.activity, "isMyInfoNeedRefresh", true);
		parent.activity.openActivity(SetMerchantActivty.class, 23);
		AcountActivity.getConfirmDialog(parent.activity).dismiss();
	}

}
