/*
 * Handles the reply to saving followed industries. On success it sets the isMyInfoNeedRefresh
 * preference to true, shows the server's message and closes the screen; otherwise it shows the
 * server's error and stays open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wellaza.FavoriteCareerActivity;
import wellaza.bean.CommenUpdateResp;
import wellaza.util.MentionUtil;
import wellaza.util.SharedPreferenceUtil;

public class FavoriteCareerSaveHandler extends Handler {

	final FavoriteCareerActivity activity;

	public FavoriteCareerSaveHandler(FavoriteCareerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		CommenUpdateResp resp = (CommenUpdateResp) msg.obj;
		if (resp.success == 1) {
			// Written before finish so the flag is stored by the time the screen closes.
			SharedPreferenceUtil.putInfoBoolean(activity, "isMyInfoNeedRefresh",
					true);
			Toast.makeText(activity, resp.message, Toast.LENGTH_SHORT).show();
			activity.finish();
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
