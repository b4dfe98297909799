package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import wellaza.SetMerchantActivty;
import wellaza.bean.CommenUpdateResp;
import wellaza.util.MentionUtil;

/**
 * Reads msg.obj as a CommenUpdateResp, then either shows its error or returns data to the caller
 * and closes the activity.
 */
public class MerchantResultHandler extends Handler {
	final SetMerchantActivty activity;

	public MerchantResultHandler(SetMerchantActivty setMerchantActivty) {
		activity = setMerchantActivty;
	}

	@Override
	public void handleMessage(Message msg) {
		CommenUpdateResp resp = (CommenUpdateResp) msg.obj;
		// Any success value other than 1 shows resp.error and leaves the activity open.
		if (resp.success != 1) {
			MentionUtil.showToast(activity, resp.error);
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("title_name",SetMerchantActivty.getIndustryId(activity));
		intent.putExtra("industry_id",SetMerchantActivty.getIndustryName(activity));
		// The result code and extras reach the activity that started this one for a result.
		activity.setResult(23, intent);
		activity.finish();
	};
}
