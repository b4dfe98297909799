package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import wellaza.AddMerchantActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.util.MentionUtil;

/**
 * On success returns the new merchant's name and industry to the caller (result code 23).
 */
public class AddMerchantSubmitHandler extends Handler {
	final AddMerchantActivity activity;

	public AddMerchantSubmitHandler(AddMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		CommenUpdateResp resp = (CommenUpdateResp) msg.obj;
		AddMerchantActivity.getSubmitButton(activity).setEnabled(true);
		if (resp.success == 1) {
			MentionUtil.showToast(activity, resp.message);
			Intent intent = new Intent();
			intent.putExtra("title_name", AddMerchantActivity.getMerchantName(activity));
			intent.putExtra("industry_id", AddMerchantActivity.getIndustryId(activity));
			activity.setResult(23, intent);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
