/*
 * Handles the server reply to the self-description save. On success it finishes the screen, first
 * opening PreviewResumeActivity unless the from value is previewresumeactivity. On failure it only
 * finishes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import wellaza.ChangeSelfActivity;
import wellaza.PreviewResumeActivity;
import wellaza.bean.BaseBean;

public class ChangeSelfResultHandler extends Handler {

	final ChangeSelfActivity activity;

	public ChangeSelfResultHandler(ChangeSelfActivity changeSelfActivity) {
		super();
		this.activity = changeSelfActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean bean = (BaseBean) msg.obj;
		if (bean.success == 1) {
			// The isEmpty check keeps a null from value away from equals. A null or any other
			// value takes the open-preview path.
			if(!TextUtils.isEmpty(ChangeSelfActivity.getFrom(activity))&&ChangeSelfActivity.getFrom(activity).equals("previewresumeactivity")){
				activity.finish();
			}else{
				activity.openActivity(PreviewResumeActivity.class);
				activity.finish();
			}
			
		}else{
			activity.finish();
		}
	}
}
