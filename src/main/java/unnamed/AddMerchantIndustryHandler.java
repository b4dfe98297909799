package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.AddMerchantActivity;
import wellaza.bean.GetIndustryResp;
import wellaza.util.MentionUtil;

/**
 * Keeps the industry list for the dialog.
 */
public class AddMerchantIndustryHandler extends Handler {
	final AddMerchantActivity activity;

	public AddMerchantIndustryHandler(AddMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		GetIndustryResp resp = (GetIndustryResp) msg.obj;
		if (resp.success == 1) {
			AddMerchantActivity.setIndustryList(activity, resp.list);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
