/*
 * Handles the reply to an update request. On success it toasts a fixed message, sets result code
 * 103 and finishes. On any other reply it finishes without setting a result.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.PersonalIntensionActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class UpdateResultHandler2 extends Handler
{
	final PersonalIntensionActivity activity;
	
	public UpdateResultHandler2(PersonalIntensionActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		BaseBean resp = (BaseBean)msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "更新成功");
			activity.setResult(103);
			activity.finish();
		} else {
			activity.finish();
		}
	}
}
