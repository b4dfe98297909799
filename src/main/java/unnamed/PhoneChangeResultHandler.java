/*
 * Handles the reply to the phone update. On success it returns the trimmed typed phone under the
 * phone key with result code 22 and finishes; on failure it finishes with no result set.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import wellaza.ChangePhoneActivity;
import wellaza.bean.BaseBean;

public class PhoneChangeResultHandler extends Handler {

	final ChangePhoneActivity activity;

	public PhoneChangeResultHandler(ChangePhoneActivity changePhoneActivity) {
		super();
		this.activity = changePhoneActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean bean = (BaseBean) msg.obj;
		if (bean.success == 1) {
			Intent intent = new Intent();
			// This reads the input field again instead of the value that was sent, so inner spaces
			// that were stripped before posting are still present here.
			intent.putExtra("phone", ChangePhoneActivity.getInputEdit(activity).getText()
					.toString().trim());
			activity.setResult(22, intent);
			activity.finish();
		} else {
			activity.finish();
		}

	}
}
