/*
 * Click handler that guards store edits. When the launching intent has is_verify "1", the status
 * is "0" and merchant_id is not "0", it shows a confirm dialog wired to
 * MerchantVerifyConfirmListener. In every other case it opens the status dialog directly.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.AcountActivity;
import wellaza.view.MyDialog;

public class MerchantVerifyClickListener implements View.OnClickListener {
	final AcountActivity activity;

	public MerchantVerifyClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// TextUtils.equals accepts null extras. A missing merchant_id does not equal "0", so the
		// third check still passes.
		if (TextUtils.equals("1", activity.getIntent().getStringExtra("is_verify")) &&
				TextUtils.equals("0", AcountActivity.getStatus(activity)) &&
				!TextUtils.equals("0", activity.getIntent().getStringExtra("merchant_id"))) {
			AcountActivity.setConfirmDialog(activity, new MyDialog(activity, "提示", "修改门店信息后需要重新进行身份认证哦！", new MerchantVerifyConfirmListener(this)));
			AcountActivity.getConfirmDialog(activity).show();
		} else {
			AcountActivity.callShowStatusDialog(activity);
		}
	}

}
