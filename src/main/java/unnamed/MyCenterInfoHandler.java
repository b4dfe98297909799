/*
 * Handles the personal-center profile response. It stores the MyInfoResp on the activity, then
 * chooses by success code: 1 caches and refreshes the views, 8 clears the user's local data, and
 * anything else toasts the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import wellaza.MyCenterActivity;
import wellaza.bean.MyInfoResp;
import wellaza.util.MentionUtil;
import wellaza.util.Utility;

public class MyCenterInfoHandler extends Handler {

	final MyCenterActivity	activity;

	public MyCenterInfoHandler(MyCenterActivity myCenterActivity) {
		super();
		activity = myCenterActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		try {
			MyCenterActivity.setMyInfoResp(activity, (MyInfoResp) msg.obj);
			if (MyCenterActivity.getMyInfoResp(activity).success == 1) { // 缓存数据
				// The old "mycenterresp" entry is removed before the new one is put, with 21600
				// passed as its lifetime argument.
				activity.mCache.remove("mycenterresp");
				activity.mCache.put("mycenterresp",
								MyCenterActivity.getMyInfoResp(activity),
								21600);
				MyCenterActivity.refreshViews(activity);
			} else if (MyCenterActivity.getMyInfoResp(activity).success == 8) {
				Utility.cleanUserData(activity, activity.imageLoader, activity.mCache);
			} else {
				MentionUtil.showToast(activity, MyCenterActivity.getMyInfoResp(activity).error);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
