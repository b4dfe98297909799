/*
 * Handles the industry-list response on this handler's thread; msg.obj must be a GetIndustryResp.
 * A success of 1 hands its list to the activity, and any other value shows the response's error
 * text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.SetMerchantActivty;
import wellaza.bean.GetIndustryResp;
import wellaza.util.MentionUtil;

public class IndustryHandler extends Handler {
	final SetMerchantActivty activity;

	public IndustryHandler(final SetMerchantActivty activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage (Message msg) {
		GetIndustryResp getIndustryResp = (GetIndustryResp)msg.obj;
		
		if(getIndustryResp.success == 1) {
			SetMerchantActivty.setIndustries(activity, getIndustryResp.list);
		} else {
			MentionUtil.showToast(activity, getIndustryResp.error);
		}
	}
}
