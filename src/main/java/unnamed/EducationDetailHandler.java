/*
 * Handles the result of saving an education entry, where msg.obj must be a BaseBean. Before
 * branching it enables the save button and calls setStartTimeDefault with true. On success it
 * disables the button, sets result code 51 and finishes the screen. On failure it keeps the button
 * enabled and shows the error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.EducationDetailActivity;
import wellaza.bean.BaseBean;
import wellaza.util.MentionUtil;

public class EducationDetailHandler extends Handler {
	
	final EducationDetailActivity activity;
	
	public EducationDetailHandler(EducationDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean dpr = (BaseBean) msg.obj;
		
		EducationDetailActivity.getSaveButton(activity).setEnabled(true);
		EducationDetailActivity.setStartTimeDefault(activity, true);
		
		if(dpr.success == 1) {
			EducationDetailActivity.getSaveButton(activity).setEnabled(false);
			activity.setResult(51);
			activity.finish();
		} else {
			EducationDetailActivity.getSaveButton(activity).setEnabled(true);
			MentionUtil.showToast(activity, dpr.error);
		}
	}

}
