/*
 * Receives the CommenUpdateResp posted after a merchant is chosen. It re-enables the submit
 * button, and on success shows the server message and returns result 23 with the choice.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import wellaza.SetMerchantActivty;
import wellaza.bean.CommenUpdateResp;
import wellaza.util.MentionUtil;

public class MerchantUpdateHandler extends Handler {
	final SetMerchantActivty activity;

	public MerchantUpdateHandler(SetMerchantActivty setMerchantActivty) {
		activity = setMerchantActivty;
	}

	@Override
	public void handleMessage(Message msg) {
		CommenUpdateResp updateMerchantIdResp = (CommenUpdateResp) msg.obj;
		// The button is re-enabled before the success check. A failed update re-enables it and
		// does nothing more.
		SetMerchantActivty.getSubmitButton(activity).setEnabled(true);
		if (updateMerchantIdResp.success == 1) {
			String message = updateMerchantIdResp.message;
			MentionUtil.showToast(activity, message);
			Intent intent = new Intent();
			// The display title and industry id stored by MerchantItemClickListener go back to the
			// caller as title_name and industry_id.
			intent.putExtra("title_name",SetMerchantActivty.getIndustryId(activity));
			intent.putExtra("industry_id",SetMerchantActivty.getIndustryName(activity));
			activity.setResult(23, intent);
			activity.finish();
		}
	};
}
