/*
 * Click handler for editing store details. It applies the same three intent and status checks as
 * MerchantVerifyClickListener. If all three pass, it asks for confirmation through a dialog wired
 * to VerifyDialogConfirmListener. Otherwise it marks the info for refresh and opens
 * SetMerchantActivty with request code 23 directly.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import wellaza.AcountActivity;
import wellaza.SetMerchantActivty;
import wellaza.util.SharedPreferenceUtil;
import wellaza.view.MyDialog;

public class VerifyEditClickListener implements View.OnClickListener {
	final AcountActivity activity;

	public VerifyEditClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// For example, is_verify "1", status "0" and merchant_id "5" show the dialog. A missing
		// is_verify fails the first check and opens the screen at once.
		if (TextUtils.equals("1", activity.getIntent().getStringExtra("is_verify")) &&
				TextUtils.equals("0", AcountActivity.getStatus(activity)) &&
				!TextUtils.equals("0", activity.getIntent().getStringExtra("merchant_id"))) {
			AcountActivity.setConfirmDialog(activity, new MyDialog(activity, "提示", "修改门店信息后需要重新进行身份认证哦！",  new VerifyDialogConfirmListener(this)));
			AcountActivity.getConfirmDialog(activity).show();
		} else {
			SharedPreferenceUtil.putInfoBoolean(activity, "isMyInfoNeedRefresh", true);
			activity.openActivity(SetMerchantActivty.class, 23);
		}
	}

}
