/*
 * Handler for an industry list response. When success is 1 it stores the response's list on the
 * activity; otherwise it shows the error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.AcountActivity;
import wellaza.bean.GetIndustryResp;
import wellaza.util.MentionUtil;

public class IndustryResultHandler extends Handler {
	private final AcountActivity activity;

	public IndustryResultHandler(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must hold a GetIndustryResp for this cast to succeed.
		GetIndustryResp b = (GetIndustryResp) msg.obj;
		if (b.success == 1) {
			AcountActivity.setIndustries(activity, b.list);
		} else {
			MentionUtil.showToast(activity, b.error);
		}
	}

}
