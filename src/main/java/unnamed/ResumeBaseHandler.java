/*
 * Handles a resume response by running the default handling and then reading the message object as
 * a BaseBean.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.InputPersonalInfoActivity;
import wellaza.bean.BaseBean;

public class ResumeBaseHandler extends Handler {

	public ResumeBaseHandler(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The cast throws ClassCastException if the object is of some other type.
		BaseBean response = (BaseBean)msg.obj;
	}
	final InputPersonalInfoActivity activity;
}
