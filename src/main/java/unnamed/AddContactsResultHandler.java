package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.AddContactsActivity;
import wellaza.MainActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

/**
 * The address book is uploaded: the sign-in is complete and the main screen opens. On an error
 * the screen stays, with the error shown.
 */
public class AddContactsResultHandler extends Handler {
	final AddContactsActivity activity;

	public AddContactsResultHandler(AddContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		CommenUpdateResp resp = (CommenUpdateResp) msg.obj;
		if (resp.success == 1) {
			SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
			SharedPreferenceUtil.putInfoBoolean(activity, "is_need_login_rcloud", true);
			MentionUtil.showToast(activity, resp.message);
			activity.openActivity(MainActivity.class);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
