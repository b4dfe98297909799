/*
 * Handler for an update response. When success is 1 it shows a success toast and finishes the
 * activity. Any other value shows the error text and keeps the screen open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.AcountActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class UpdateResultHandler extends Handler {
	private final AcountActivity activity;

	public UpdateResultHandler(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean b = (BaseBean) msg.obj;
		if (b.success == 1) {
			MentionUtil.showToast(activity, "更新成功");
			activity.finish();
		} else {
			MentionUtil.showToast(activity, b.error);
		}
	}

}
